/*
 * Writes a DescriptorSource as a JSON object and hands the nested fromUrl object to
 * serializeDescriptorSourceFromUrlDocument.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.DescriptorSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescriptorSourceDocument(serializer: Serializer, input: DescriptorSource) {
    val FROMURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fromUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FROMURL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null fromUrl is left out entirely, so a DescriptorSource with no members serializes to
        // an empty object. The JSON name matches the one the deserializer looks for.
        input.fromUrl?.let { field(FROMURL_DESCRIPTOR, it, ::serializeDescriptorSourceFromUrlDocument) }
    }
}
