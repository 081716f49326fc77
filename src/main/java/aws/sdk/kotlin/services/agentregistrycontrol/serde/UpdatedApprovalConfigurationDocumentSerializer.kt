/*
 * Writes an UpdatedApprovalConfiguration as a structured object with at most one key,
 * "optionalValue", whose contents come from serializeApprovalConfigurationDocument.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedApprovalConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdatedApprovalConfigurationDocument(serializer: Serializer, input: UpdatedApprovalConfiguration) {
    val OPTIONALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("optionalValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIONALVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null optionalValue writes no field, so the struct is still opened and closed but stays
        // empty rather than holding an explicit null.
        if (input.optionalValue != null) {
            field(OPTIONALVALUE_DESCRIPTOR, input.optionalValue, ::serializeApprovalConfigurationDocument)
        }
    }
}
