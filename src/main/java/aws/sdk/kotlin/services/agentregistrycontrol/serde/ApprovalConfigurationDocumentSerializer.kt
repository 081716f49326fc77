package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.ApprovalConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an ApprovalConfiguration as a struct holding one list field, autoApprovalRules.
 */
internal fun serializeApprovalConfigurationDocument(serializer: Serializer, input: ApprovalConfiguration) {
    val AUTOAPPROVALRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("autoApprovalRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOAPPROVALRULES_DESCRIPTOR)
    }
    // A null list is left out; an empty one is written as [].
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.autoApprovalRules != null) {
            listField(AUTOAPPROVALRULES_DESCRIPTOR) {
                for (el0 in input.autoApprovalRules) {
                    // Each rule is wrapped so the AutoApprovalRule serializer writes it as a
                    // nested struct inside the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAutoApprovalRuleDocument))
                }
            }
        }
    }
}
