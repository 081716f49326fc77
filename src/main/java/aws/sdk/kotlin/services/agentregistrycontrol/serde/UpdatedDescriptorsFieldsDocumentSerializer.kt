/*
 * Writes an UpdatedDescriptorsFields value as a JSON object through a smithy Serializer, with one
 * nested object for each descriptor kind that is set. Each field descriptor pairs a property with
 * its JSON key and struct kind, and the object descriptor groups them. serializeStruct then opens
 * the object and hands each non-null member to its own serializer function.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorsFields
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatedDescriptorsFieldsDocument(serializer: Serializer, input: UpdatedDescriptorsFields) {
    // These descriptors are rebuilt on every call. Each one uses SerialKind.Struct because every
    // member is itself a nested object.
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped, so an unset descriptor adds no key rather than a JSON null.
        // Each set member is passed to its own serializer, which writes the nested object.
        input.mcpServer?.let { field(MCPSERVER_DESCRIPTOR, it, ::serializeUpdatedMcpServerDescriptorDocument); }
        input.a2aAgentCard?.let { field(A2AAGENTCARD_DESCRIPTOR, it, ::serializeUpdatedA2aAgentCardDescriptorDocument); }
        input.agentSkillsDefinition?.let { field(AGENTSKILLSDEFINITION_DESCRIPTOR, it, ::serializeUpdatedAgentSkillsDefinitionDescriptorDocument); }
        input.custom?.let { field(CUSTOM_DESCRIPTOR, it, ::serializeUpdatedCustomDescriptorDocument); }
    }
}
