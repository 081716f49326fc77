/*
 * Writes the fields wrapper of a custom descriptor update as an object with one optional data
 * member, handed to serializeUpdatedDescriptorDataDocument.
 * serializeUpdatedCustomDescriptorDocument calls it for its optionalValue member.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedCustomDescriptorFields
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeUpdatedCustomDescriptorFieldsDocument(serializer: Serializer, input: UpdatedCustomDescriptorFields) {
    // These descriptors are local values, so each call builds them again; no state is shared
    // between calls.
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("data"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
    }

    serializer.serializeStruct(objDescriptor) {
        // When data is null the member is left out, and the object is still opened and closed with
        // nothing inside.
        input.data?.also {
            field(DATA_DESCRIPTOR, it, ::serializeUpdatedDescriptorDataDocument)
        }
    }
}
