/*
 * Writes an UpdatedMcpServerAdditionalDataFields as a structure holding only a tools object, whose
 * contents are left to serializeUpdatedMcpToolsDescriptorDocument. The additional-data serializer
 * reaches this function through its optionalValue member, so this output sits one level inside
 * that object.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerAdditionalDataFields
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatedMcpServerAdditionalDataFieldsDocument(serializer: Serializer, input: UpdatedMcpServerAdditionalDataFields) {
    // Struct kind makes tools a nested object that a separate writer fills, not a scalar value.
    val TOOLS_DESC = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tools"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(TOOLS_DESC)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null tools writes nothing, which leaves an empty object inside optionalValue.
        input.tools?.let { field(TOOLS_DESC, it, ::serializeUpdatedMcpToolsDescriptorDocument) }
    }
}
