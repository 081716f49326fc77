/*
 * Reads an AgentSkillsMdDescriptor from a struct by looping over the field indexes the
 * deserializer reports. data and dataSchemaVersion become strings on the builder, and source is
 * read as a nested struct by deserializeDescriptorSourceDocument. The builder is completed only
 * once the input has no fields left.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsMdDescriptor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAgentSkillsMdDescriptorDocument(deserializer: Deserializer): AgentSkillsMdDescriptor {
    val builder = AgentSkillsMdDescriptor.Builder()
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSchemaVersion"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                DATA_DESCRIPTOR.index -> builder.data = deserializeString()
                DATASCHEMAVERSION_DESCRIPTOR.index -> builder.dataSchemaVersion = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeDescriptorSourceDocument(deserializer)
                // A null index means the struct has no more fields. Unknown keys fall to the else
                // branch and are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields never seen in the input keep whatever the builder already held when correctErrors and
    // build run.
    builder.correctErrors()
    return builder.build()
}
