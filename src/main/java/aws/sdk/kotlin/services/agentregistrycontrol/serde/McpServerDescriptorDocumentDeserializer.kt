/*
 * Reads one JSON object into an McpServerDescriptor: four field descriptors map JSON keys to
 * builder properties, and a loop reads the keys in whatever order they arrive until the object
 * ends, after which the builder is finished and built. The two nested objects, additionalData and
 * source, are read by their own document readers, which continue on the same deserializer.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerDescriptor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMcpServerDescriptorDocument(deserializer: Deserializer): McpServerDescriptor {
    val builder = McpServerDescriptor.Builder()
    val ADDITIONALDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("additionalData"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSchemaVersion"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    // Each field's index comes from its registration here, and the when branches below compare
    // against those indexes, so a key must be registered to be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALDATA_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended; a key not registered above falls to else,
            // and its value is skipped, so unknown keys are ignored rather than failing the read.
            when (findNextFieldIndex()) {
                ADDITIONALDATA_DESCRIPTOR.index -> builder.additionalData = deserializeMcpServerAdditionalDataDocument(deserializer)
                DATA_DESCRIPTOR.index -> builder.data = deserializeString()
                DATASCHEMAVERSION_DESCRIPTOR.index -> builder.dataSchemaVersion = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeDescriptorSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key absent from the input leaves its builder property unset; correctErrors runs on the
    // builder before build().
    builder.correctErrors()
    return builder.build()
}
