/*
 * Writes an McpToolsDescriptor as a JSON object with at most the two string members data and
 * dataSchemaVersion, mirroring the reader for the same type.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.McpToolsDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMcpToolsDescriptorDocument(serializer: Serializer, input: McpToolsDescriptor) {
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSchemaVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
    }
    // Each member is written only when its property is non-null, so a descriptor with both
    // properties unset becomes an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.data?.let { field(DATA_DESCRIPTOR, it) }
        input.dataSchemaVersion?.let { field(DATASCHEMAVERSION_DESCRIPTOR, it) }
    }
}
