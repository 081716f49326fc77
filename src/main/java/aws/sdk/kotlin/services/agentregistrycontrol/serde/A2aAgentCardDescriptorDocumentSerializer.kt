/*
 * Writes an A2aAgentCardDescriptor as a structured object whose keys data, dataSchemaVersion and
 * source match the deserializer's, and delegates the nested source to
 * serializeDescriptorSourceDocument.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.A2aAgentCardDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeA2aAgentCardDescriptorDocument(serializer: Serializer, input: A2aAgentCardDescriptor) {
    // The serial names here must stay identical to those in the deserializer for a descriptor to
    // round-trip.
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSchemaVersion"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }

    // Each property is written only when it is non-null, so a descriptor with all three unset
    // yields a struct with no fields. Present keys are emitted in the order data,
    // dataSchemaVersion, source.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.data?.let { field(DATA_DESCRIPTOR, it) }
        input.dataSchemaVersion?.let { field(DATASCHEMAVERSION_DESCRIPTOR, it) }
        input.source?.let { field(SOURCE_DESCRIPTOR, it, ::serializeDescriptorSourceDocument) }
    }
}
