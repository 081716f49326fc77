/*
 * Writes an UpdatedMcpServerDescriptorFields value as a JSON object through the given Serializer.
 * Descriptors are rebuilt on each call, and each non-null property is passed to its own nested
 * document serializer.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerDescriptorFields
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatedMcpServerDescriptorFieldsDocument(serializer: Serializer, input: UpdatedMcpServerDescriptorFields) {
    // Every field is marked Struct because each value is written by another struct serializer, not
    // as a scalar.
    val ADDITIONALDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("additionalData"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSchemaVersion"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALDATA_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so a missing field is left out of the object rather than
        // written as null. Fields are written in this order, not the order the descriptors were
        // registered above.
        input.data?.let { field(DATA_DESCRIPTOR, it, ::serializeUpdatedDescriptorDataDocument) }
        input.dataSchemaVersion?.let { field(DATASCHEMAVERSION_DESCRIPTOR, it, ::serializeUpdatedDataSchemaVersionDocument) }
        input.source?.let { field(SOURCE_DESCRIPTOR, it, ::serializeUpdatedDescriptorSourceDocument) }
        input.additionalData?.let { field(ADDITIONALDATA_DESCRIPTOR, it, ::serializeUpdatedMcpServerAdditionalDataDocument) }
    }
}
