/*
 * Writes an UpdatedCustomDescriptor as a JSON object with one optional member, optionalValue,
 * which serializeUpdatedCustomDescriptorFieldsDocument writes as a nested object; that function
 * passes its data member on to serializeUpdatedDescriptorDataDocument.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedCustomDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeUpdatedCustomDescriptorDocument(serializer: Serializer, input: UpdatedCustomDescriptor) {
    // The Struct kind tells the serializer that this member holds a nested object, not a scalar.
    val OPTIONALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("optionalValue"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(OPTIONALVALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null optionalValue is skipped, so the output is an object with no members rather than
        // an explicit null.
        input.optionalValue?.also {
            field(OPTIONALVALUE_DESCRIPTOR, it, ::serializeUpdatedCustomDescriptorFieldsDocument)
        }
    }
}
