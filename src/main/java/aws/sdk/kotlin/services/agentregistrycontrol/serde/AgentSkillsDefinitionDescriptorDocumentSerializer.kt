/*
 * Writes an AgentSkillsDefinitionDescriptor as a struct with the string fields data and
 * dataSchemaVersion and a nested additionalData struct, which is written through
 * serializeAgentSkillsAdditionalDataDocument.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsDefinitionDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAgentSkillsDefinitionDescriptorDocument(serializer: Serializer, input: AgentSkillsDefinitionDescriptor) {
    val ADDITIONALDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("additionalData"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSchemaVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALDATA_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
    }
    // Each property is written only when it is non-null, so a descriptor whose properties are all
    // null yields an empty struct. Fields are emitted as data, dataSchemaVersion, additionalData,
    // which is not the order in which they are registered.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.data?.let { field(DATA_DESCRIPTOR, it) }
        input.dataSchemaVersion?.let { field(DATASCHEMAVERSION_DESCRIPTOR, it) }
        // The nested struct is written with descriptors that the called function builds for
        // itself.
        input.additionalData?.let { field(ADDITIONALDATA_DESCRIPTOR, it, ::serializeAgentSkillsAdditionalDataDocument)  }
    }
}
