/*
 * Reads a JSON object with two string keys, data and dataSchemaVersion, into an McpToolsDescriptor
 * through its builder. It follows the server descriptor reader's pattern but has no nested
 * objects.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.McpToolsDescriptor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMcpToolsDescriptorDocument(deserializer: Deserializer): McpToolsDescriptor {
    val builder = McpToolsDescriptor.Builder()
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSchemaVersion"))
    // Registration order fixes the indexes that the when branches below test against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. Any
            // other key is skipped, and the null index at the object's end stops the loop.
            when (findNextFieldIndex()) {
                DATA_DESCRIPTOR.index -> builder.data = deserializeString()
                DATASCHEMAVERSION_DESCRIPTOR.index -> builder.dataSchemaVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing key leaves its property unset; correctErrors runs on the builder before build().
    builder.correctErrors()
    return builder.build()
}
