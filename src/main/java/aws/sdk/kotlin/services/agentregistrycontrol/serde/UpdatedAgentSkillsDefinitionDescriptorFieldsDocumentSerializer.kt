/*
 * Writes an UpdatedAgentSkillsDefinitionDescriptorFields value as a struct with up to three nested
 * struct members. Each member goes to its own document serializer under a fixed JSON name. The
 * field and object descriptors are rebuilt on every call and exist only inside it.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedAgentSkillsAdditionalData
import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedAgentSkillsDefinitionDescriptorFields
import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDataSchemaVersion
import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdatedAgentSkillsDefinitionDescriptorFieldsDocument(serializer: Serializer, input: UpdatedAgentSkillsDefinitionDescriptorFields) {
    val ADDITIONALDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("additionalData"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSchemaVersion"))
    // The object descriptor registers all three fields up front, whether or not the input sets
    // them, so the serializer knows the full shape.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALDATA_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
    }
    // Fields are written in the order data, dataSchemaVersion, additionalData, which differs from
    // their registration order. Each null property is skipped with no key emitted, so an input
    // with all three null yields an empty struct.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.data?.let { field(DATA_DESCRIPTOR, it, ::serializeUpdatedDescriptorDataDocument) }
        input.dataSchemaVersion?.let { field(DATASCHEMAVERSION_DESCRIPTOR, it, ::serializeUpdatedDataSchemaVersionDocument) }
        input.additionalData?.let { field(ADDITIONALDATA_DESCRIPTOR, it, ::serializeUpdatedAgentSkillsAdditionalDataDocument) }
    }
}
