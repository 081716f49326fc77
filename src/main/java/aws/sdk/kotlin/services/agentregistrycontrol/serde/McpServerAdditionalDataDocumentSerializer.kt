/*
 * Writes McpServerAdditionalData as a JSON object and hands tools to
 * serializeMcpToolsDescriptorDocument, using the same key and descriptor kind that the matching
 * deserializer reads.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerAdditionalData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMcpServerAdditionalDataDocument(serializer: Serializer, input: McpServerAdditionalData) {
    val TOOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tools"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOOLS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null tools leaves the key out entirely rather than writing null, so a model with no
        // tools is written as {}.
        input.tools?.let { field(TOOLS_DESCRIPTOR, it, ::serializeMcpToolsDescriptorDocument) }
    }
}
