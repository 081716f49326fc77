/*
 * Reads an AgentSkillsDefinitionDescriptor from a struct by asking the deserializer for field
 * indexes until none remain. The two strings go straight onto a builder, and the additionalData
 * struct is read by deserializeAgentSkillsAdditionalDataDocument. The builder is finished only
 * after the loop ends.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsDefinitionDescriptor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAgentSkillsDefinitionDescriptorDocument(deserializer: Deserializer): AgentSkillsDefinitionDescriptor {
    val builder = AgentSkillsDefinitionDescriptor.Builder()
    val ADDITIONALDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("additionalData"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSchemaVersion"))
    // findNextFieldIndex reports the indexes of descriptors registered here, so any field matched
    // in the when below must also be listed in this build block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALDATA_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ADDITIONALDATA_DESCRIPTOR.index -> builder.additionalData = deserializeAgentSkillsAdditionalDataDocument(deserializer)
                DATA_DESCRIPTOR.index -> builder.data = deserializeString()
                DATASCHEMAVERSION_DESCRIPTOR.index -> builder.dataSchemaVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
