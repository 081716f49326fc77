/*
 * Writes an UpdatedAgentSkillsDefinitionDescriptor to a smithy Serializer as a struct whose single
 * member, optionalValue, goes under the JSON name "optionalValue". The member's own fields are
 * written by serializeUpdatedAgentSkillsDefinitionDescriptorFieldsDocument.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedAgentSkillsDefinitionDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatedAgentSkillsDefinitionDescriptorDocument(serializer: Serializer, input: UpdatedAgentSkillsDefinitionDescriptor) {
    val OPTIONALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("optionalValue"))
    // Both descriptors are rebuilt on every call. The object descriptor registers the same field
    // descriptor that the struct body passes to field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIONALVALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When optionalValue is null, this writes no key at all, not a null, so the struct has no
        // members.
        input.optionalValue?.let { field(OPTIONALVALUE_DESCRIPTOR, it, ::serializeUpdatedAgentSkillsDefinitionDescriptorFieldsDocument) }
    }
}
