/*
 * Writes an UpdatedAgentSkillsAdditionalDataFields value to a smithy Serializer as a struct with
 * one member, skillMd, under the JSON name "skillMd". The member's contents are written by
 * serializeUpdatedAgentSkillsMdDescriptorDocument.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedAgentSkillsAdditionalDataFields
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatedAgentSkillsAdditionalDataFieldsDocument(serializer: Serializer, input: UpdatedAgentSkillsAdditionalDataFields) {
    // SerialKind.Struct marks skillMd as a nested object, matching the struct that the delegated
    // serializer writes.
    val SKILLMD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("skillMd"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SKILLMD_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When skillMd is null, this writes no skillMd key at all rather than an explicit null, so
        // the struct has no members.
        input.skillMd?.let { field(SKILLMD_DESCRIPTOR, it, ::serializeUpdatedAgentSkillsMdDescriptorDocument) }
    }
}
