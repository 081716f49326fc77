/*
 * Reads a DescriptorSource JSON object into its model by scanning fields one at a time. The nested
 * fromUrl object is handed to deserializeDescriptorSourceFromUrlDocument, which reads from the
 * same deserializer.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.DescriptorSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescriptorSourceDocument(deserializer: Deserializer): DescriptorSource {
    val builder = DescriptorSource.Builder()
    val FROMURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fromUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FROMURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, and that ends the loop.
            // Keys other than fromUrl go to skipValue, so unknown members do not stop parsing.
            when (findNextFieldIndex()) {
                FROMURL_DESCRIPTOR.index -> builder.fromUrl = deserializeDescriptorSourceFromUrlDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
