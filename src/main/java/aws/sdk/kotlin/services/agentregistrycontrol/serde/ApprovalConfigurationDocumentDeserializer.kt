package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.ApprovalConfiguration
import aws.sdk.kotlin.services.agentregistrycontrol.model.AutoApprovalRule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads an ApprovalConfiguration object by looping over field keys until the object ends. An
 * autoApprovalRules key fills the builder with a list, and unknown keys are skipped.
 */
internal fun deserializeApprovalConfigurationDocument(deserializer: Deserializer): ApprovalConfiguration {
    val builder = ApprovalConfiguration.Builder()
    val AUTOAPPROVALRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("autoApprovalRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOAPPROVALRULES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is built element by element, each element read as an AutoApprovalRule
                // struct. An empty array yields an empty list, not null.
                AUTOAPPROVALRULES_DESCRIPTOR.index -> builder.autoApprovalRules = deserializer.deserializeList(AUTOAPPROVALRULES_DESCRIPTOR) {
                    val col0 = mutableListOf<AutoApprovalRule>()
                    while (hasNextElement()) {
                        // A null element in the array fails the whole read with
                        // DeserializationException instead of being dropped.
                        val el0 = if (nextHasValue()) {
                            deserializeAutoApprovalRuleDocument(deserializer)
                        } else { throw DeserializationException("Invalid server response, missing required field from 'autoApprovalRules'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index marks the end of the object's fields and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the key was absent, autoApprovalRules stays null.
    builder.correctErrors()
    return builder.build()
}
