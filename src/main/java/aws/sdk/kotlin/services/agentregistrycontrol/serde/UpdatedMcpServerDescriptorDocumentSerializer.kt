/*
 * Writes an UpdatedMcpServerDescriptor as a structure with a single optionalValue member that is
 * itself an object, filled by serializeUpdatedMcpServerDescriptorFieldsDocument. The pattern
 * matches the other update wrappers: descriptors are built per call and the member is left out
 * when null.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatedMcpServerDescriptorDocument(serializer: Serializer, input: UpdatedMcpServerDescriptor) {
    // Declaring this member as SerialKind.Struct makes the serializer open a nested object under
    // optionalValue rather than write a scalar.
    val OPTIONALVALUE_DESC = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("optionalValue"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(OPTIONALVALUE_DESC)
    }
    serializer.serializeStruct(objDescriptor) {
        // If the value is null, the outer structure stays empty. Otherwise the fields writer
        // produces the nested object's members.
        input.optionalValue?.let { field(OPTIONALVALUE_DESC, it, ::serializeUpdatedMcpServerDescriptorFieldsDocument) }
    }
}
