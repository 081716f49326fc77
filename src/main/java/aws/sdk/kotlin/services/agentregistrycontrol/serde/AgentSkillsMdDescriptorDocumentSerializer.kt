package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsMdDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an AgentSkillsMdDescriptor as a struct whose keys are data, dataSchemaVersion and source.
 * The descriptors are built on each call, and the object descriptor lists all three fields in
 * order.
 */
internal fun serializeAgentSkillsMdDescriptorDocument(serializer: Serializer, input: AgentSkillsMdDescriptor) {
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSchemaVersion"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, so unset members are omitted rather
        // than sent as null.
        input.data?.let { field(DATA_DESCRIPTOR, it) }
        input.dataSchemaVersion?.let { field(DATASCHEMAVERSION_DESCRIPTOR, it) }
        // source is a nested struct, so it is written through its own document serializer.
        input.source?.let { field(SOURCE_DESCRIPTOR, it, ::serializeDescriptorSourceDocument) }
    }
}
