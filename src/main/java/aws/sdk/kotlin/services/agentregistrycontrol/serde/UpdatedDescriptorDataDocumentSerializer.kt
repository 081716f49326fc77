/*
 * Writes an UpdatedDescriptorData as a JSON object with one optional string, optionalValue. It is
 * the innermost step of the chain that starts at serializeUpdatedCustomDescriptorDocument.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeUpdatedDescriptorDataDocument(serializer: Serializer, input: UpdatedDescriptorData) {
    // String kind: the value is written as a JSON string, not as a nested object.
    val OPTIONALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("optionalValue"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(OPTIONALVALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(objDescriptor) {
        // When optionalValue is null nothing is written inside the object.
        input.optionalValue?.also {
            field(OPTIONALVALUE_DESCRIPTOR, it)
        }
    }
}
