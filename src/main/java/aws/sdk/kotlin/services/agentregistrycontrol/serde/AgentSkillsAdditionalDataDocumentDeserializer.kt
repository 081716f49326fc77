/*
 * Reads an AgentSkillsAdditionalData from a structured document, where the single recognized key
 * skillMd holds a nested object parsed by deserializeAgentSkillsMdDescriptorDocument.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsAdditionalData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAgentSkillsAdditionalDataDocument(deserializer: Deserializer): AgentSkillsAdditionalData {
    val builder = AgentSkillsAdditionalData.Builder()
    val SKILLMD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("skillMd"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SKILLMD_DESCRIPTOR)
    }

    // Unknown keys are skipped, and the loop stops when findNextFieldIndex returns null. If
    // skillMd is absent, builder.skillMd is never assigned before correctErrors and build run.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SKILLMD_DESCRIPTOR.index -> builder.skillMd = deserializeAgentSkillsMdDescriptorDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
