/*
 * Writes an McpServerDescriptor as a JSON object and is the counterpart of the reader for the same
 * type. The same four keys are described, and each non-null property is written as one member. The
 * nested additionalData and source objects are written by their own document writers, passed in as
 * function references.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMcpServerDescriptorDocument(serializer: Serializer, input: McpServerDescriptor) {
    val ADDITIONALDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("additionalData"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSchemaVersion"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALDATA_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    // Members come out in the order of these calls (data, dataSchemaVersion, additionalData,
    // source), not in registration order; the matching reader accepts keys in any order. A null
    // property is left out entirely rather than written as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.data?.let { field(DATA_DESCRIPTOR, it) }
        input.dataSchemaVersion?.let { field(DATASCHEMAVERSION_DESCRIPTOR, it) }
        input.additionalData?.let { field(ADDITIONALDATA_DESCRIPTOR, it, ::serializeMcpServerAdditionalDataDocument) }
        input.source?.let { field(SOURCE_DESCRIPTOR, it, ::serializeDescriptorSourceDocument) }
    }
}
