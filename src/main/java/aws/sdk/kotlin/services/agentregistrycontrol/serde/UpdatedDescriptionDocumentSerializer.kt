/*
 * Writes an UpdatedDescription as a JSON object holding at most one member, the string
 * optionalValue.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescription
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeUpdatedDescriptionDocument(serializer: Serializer, input: UpdatedDescription) {
    // The descriptor and object layout are local values, so each call creates them again instead
    // of sharing them.
    val OPTIONALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("optionalValue"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(OPTIONALVALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(objDescriptor) {
        // The member is written only when optionalValue is non-null; otherwise the output is an
        // empty object.
        input.optionalValue?.also {
            field(OPTIONALVALUE_DESCRIPTOR, it)
        }
    }
}
