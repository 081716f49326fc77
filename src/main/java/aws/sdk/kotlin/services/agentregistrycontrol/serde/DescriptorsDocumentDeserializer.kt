/*
 * Reads a Descriptors JSON object whose members are all nested objects, each parsed by its own
 * document deserializer. Control passes down into each nested deserializer on the shared token
 * stream and then back to this loop. The loop stops when findNextFieldIndex reports no more
 * fields.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.Descriptors
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescriptorsDocument(deserializer: Deserializer): Descriptors {
    val builder = Descriptors.Builder()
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
    // If a key appears twice, the later value overwrites the earlier one on the builder. Keys not
    // registered in OBJ_DESCRIPTOR fall to skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                A2AAGENTCARD_DESCRIPTOR.index -> builder.a2aAgentCard = deserializeA2aAgentCardDescriptorDocument(deserializer)
                AGENTSKILLSDEFINITION_DESCRIPTOR.index -> builder.agentSkillsDefinition = deserializeAgentSkillsDefinitionDescriptorDocument(deserializer)
                CUSTOM_DESCRIPTOR.index -> builder.custom = deserializeCustomDescriptorDocument(deserializer)
                MCPSERVER_DESCRIPTOR.index -> builder.mcpServer = deserializeMcpServerDescriptorDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors must run after the loop and before build, so that it acts on the builder only
    // once every present field has been set.
    builder.correctErrors()
    return builder.build()
}
