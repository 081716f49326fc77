/*
 * Writes a Descriptors model as a JSON object by passing each present nested descriptor to its
 * matching document serializer through field. The four field descriptors carry the same JSON names
 * that deserializeDescriptorsDocument uses, so an object written here can be read back by that
 * reader.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.Descriptors
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescriptorsDocument(serializer: Serializer, input: Descriptors) {
    val A2AAGENTCARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("a2aAgentCard"))
    val AGENTSKILLSDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentSkillsDefinition"))
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("custom"))
    val MCPSERVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mcpServer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(A2AAGENTCARD_DESCRIPTOR)
        field(AGENTSKILLSDEFINITION_DESCRIPTOR)
        field(CUSTOM_DESCRIPTOR)
        field(MCPSERVER_DESCRIPTOR)
    }
    // Null descriptors are left out; each present one is written by its own serializer.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in the order of these statements. A Descriptors with only custom and
        // mcpServer set yields an object with just those two keys, custom first.
        input.a2aAgentCard?.let { field(A2AAGENTCARD_DESCRIPTOR, it, ::serializeA2aAgentCardDescriptorDocument) }
        input.agentSkillsDefinition?.let { field(AGENTSKILLSDEFINITION_DESCRIPTOR, it, ::serializeAgentSkillsDefinitionDescriptorDocument) }
        input.custom?.let { field(CUSTOM_DESCRIPTOR, it, ::serializeCustomDescriptorDocument) }
        input.mcpServer?.let { field(MCPSERVER_DESCRIPTOR, it, ::serializeMcpServerDescriptorDocument) }
    }
}
