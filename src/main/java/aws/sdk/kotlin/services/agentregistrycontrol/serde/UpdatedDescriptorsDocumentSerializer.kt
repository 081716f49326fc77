package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptors
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Same wrapper shape, whose optionalValue is nested through
 * serializeUpdatedDescriptorsFieldsDocument.
 */
internal fun serializeUpdatedDescriptorsDocument(serializer: Serializer, input: UpdatedDescriptors) {
    val OPTIONALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("optionalValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder()
        .apply {
            field(OPTIONALVALUE_DESCRIPTOR)
        }
        .build()
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // When optionalValue is null, begin and end still run, so this emits an empty object
            // {}.
            input.optionalValue?.let { field(OPTIONALVALUE_DESCRIPTOR, it, ::serializeUpdatedDescriptorsFieldsDocument) }
        }
        .endStruct()
}
