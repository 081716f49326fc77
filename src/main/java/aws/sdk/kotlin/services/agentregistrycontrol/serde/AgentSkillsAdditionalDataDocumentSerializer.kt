/*
 * Writes an AgentSkillsAdditionalData as a JSON-named struct whose only field, skillMd, is passed
 * to serializeAgentSkillsMdDescriptorDocument for its nested content.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsAdditionalData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAgentSkillsAdditionalDataDocument(serializer: Serializer, input: AgentSkillsAdditionalData) {
    val SKILLMD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("skillMd"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SKILLMD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null skillMd writes no field at all, so the struct is emitted with no members rather
        // than with a skillMd key holding null.
        input.skillMd?.let { field(SKILLMD_DESCRIPTOR, it, ::serializeAgentSkillsMdDescriptorDocument)  }
    }
}
