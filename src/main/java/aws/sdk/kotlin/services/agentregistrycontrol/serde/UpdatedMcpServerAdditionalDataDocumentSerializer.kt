/*
 * Writes an UpdatedMcpServerAdditionalData as a structure with one nested-object member,
 * optionalValue. The contents of that member are written by
 * serializeUpdatedMcpServerAdditionalDataFieldsDocument, and the descriptors are rebuilt per call.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerAdditionalData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatedMcpServerAdditionalDataDocument(serializer: Serializer, input: UpdatedMcpServerAdditionalData) {
    // SerialKind.Struct marks optionalValue as a nested object rather than a scalar, which is why
    // the write below passes a serializer function instead of a plain value.
    val OPTIONALVALUE_DESC = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("optionalValue"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(OPTIONALVALUE_DESC)
    }
    serializer.serializeStruct(objDescriptor) {
        // When the value is null, the member is skipped. Otherwise a nested object opens under
        // optionalValue and the fields serializer fills it.
        input.optionalValue?.let { field(OPTIONALVALUE_DESC, it, ::serializeUpdatedMcpServerAdditionalDataFieldsDocument) }
    }
}
