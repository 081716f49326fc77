/*
 * Writes an UpdatedDescriptorSource as a JSON object that can hold one member, "optionalValue".
 * That member's nested contents are written by serializeDescriptorSourceDocument.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatedDescriptorSourceDocument(serializer: Serializer, input: UpdatedDescriptorSource) {
    val OPTIONALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("optionalValue"))
    // The object descriptor registers the same field descriptor that the body later writes with,
    // so both refer to one member.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIONALVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null optionalValue writes no member and leaves an empty object, while a non-null one
        // is written as a nested struct.
        input.optionalValue?.let { field(OPTIONALVALUE_DESCRIPTOR, it, ::serializeDescriptorSourceDocument) }
    }
}
