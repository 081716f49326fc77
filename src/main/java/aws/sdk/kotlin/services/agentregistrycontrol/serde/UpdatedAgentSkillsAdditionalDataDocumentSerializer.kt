/*
 * Writes an UpdatedAgentSkillsAdditionalData as a JSON object with one member, optionalValue,
 * whose struct contents are written by serializeUpdatedAgentSkillsAdditionalDataFieldsDocument.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedAgentSkillsAdditionalData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatedAgentSkillsAdditionalDataDocument(serializer: Serializer, input: UpdatedAgentSkillsAdditionalData) {
    val OPTIONALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("optionalValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIONALVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When optionalValue is null, no key is written and the output is an empty object;
        // otherwise the key appears with the nested serializer's output as its value.
        input.optionalValue?.let { field(OPTIONALVALUE_DESCRIPTOR, it, ::serializeUpdatedAgentSkillsAdditionalDataFieldsDocument) }
    }
}
