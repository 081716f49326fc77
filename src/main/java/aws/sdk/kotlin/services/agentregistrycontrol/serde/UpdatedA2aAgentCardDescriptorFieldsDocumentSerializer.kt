/*
 * Writes an UpdatedA2aAgentCardDescriptorFields as a JSON object with up to three members: data,
 * dataSchemaVersion and source. Each member is a nested struct, and its contents are written by
 * that member's own serializer function. The descriptors are built on every call, and the object
 * descriptor lists all three fields before any value is written.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedA2aAgentCardDescriptorFields
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatedA2aAgentCardDescriptorFieldsDocument(serializer: Serializer, input: UpdatedA2aAgentCardDescriptorFields) {
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSchemaVersion"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each ?.let skips a null member rather than writing null, so an input with only source
        // set yields an object holding just a "source" key, filled by
        // serializeUpdatedDescriptorSourceDocument.
        input.data?.let { field(DATA_DESCRIPTOR, it, ::serializeUpdatedDescriptorDataDocument) }
        input.dataSchemaVersion?.let { field(DATASCHEMAVERSION_DESCRIPTOR, it, ::serializeUpdatedDataSchemaVersionDocument) }
        input.source?.let { field(SOURCE_DESCRIPTOR, it, ::serializeUpdatedDescriptorSourceDocument) }
    }
}
