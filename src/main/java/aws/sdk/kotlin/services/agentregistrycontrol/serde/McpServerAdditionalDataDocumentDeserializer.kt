/*
 * Reads a JSON object into McpServerAdditionalData. The value under the tools key goes to
 * deserializeMcpToolsDescriptorDocument on the same deserializer, which consumes the whole nested
 * object in place before the loop looks for the next key.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerAdditionalData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMcpServerAdditionalDataDocument(deserializer: Deserializer): McpServerAdditionalData {
    val builder = McpServerAdditionalData.Builder()
    val TOOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tools"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOOLS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped whole. A repeated tools key overwrites the earlier value,
            // so the last one wins. Null marks the end of the object.
            when (findNextFieldIndex()) {
                TOOLS_DESCRIPTOR.index -> builder.tools = deserializeMcpToolsDescriptorDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
