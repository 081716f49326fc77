/*
 * Writes an UpdatedAgentSkillsMdDescriptor as a struct whose only member, optionalValue, is passed
 * on to serializeUpdatedAgentSkillsMdDescriptorFieldsDocument under that JSON name.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedAgentSkillsMdDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdatedAgentSkillsMdDescriptorDocument(serializer: Serializer, input: UpdatedAgentSkillsMdDescriptor) {
    val OPTIONALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("optionalValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIONALVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null optionalValue writes no key, leaving an empty struct rather than an explicit
        // null.
        input.optionalValue?.let { field(OPTIONALVALUE_DESCRIPTOR, it, ::serializeUpdatedAgentSkillsMdDescriptorFieldsDocument) }
    }
}
