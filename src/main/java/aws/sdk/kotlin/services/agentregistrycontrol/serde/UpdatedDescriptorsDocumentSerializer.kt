/*
 * Writes an UpdatedDescriptors value as a JSON object with an optional "optionalValue" struct
 * member, whose contents are produced by serializeUpdatedDescriptorsFieldsDocument. Both
 * descriptors are rebuilt on each call and used only within it.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptors
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatedDescriptorsDocument(serializer: Serializer, input: UpdatedDescriptors) {
    // SerialKind.Struct marks this member as a nested object rather than a scalar value.
    val OPTIONALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("optionalValue"))
    // Registering this exact descriptor instance, which field() reuses below, ties the written
    // member to the "optionalValue" JSON name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIONALVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When optionalValue is null, the object is still written, so this emits an empty object
        // {}.
        input.optionalValue?.let { field(OPTIONALVALUE_DESCRIPTOR, it, ::serializeUpdatedDescriptorsFieldsDocument) }
    }
}
