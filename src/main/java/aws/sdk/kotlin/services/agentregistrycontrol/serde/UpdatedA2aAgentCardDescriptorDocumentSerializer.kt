/*
 * Writes an UpdatedA2aAgentCardDescriptor as a JSON object whose only key, optionalValue, holds
 * the nested fields object. The writing of that inner object is handed to
 * serializeUpdatedA2aAgentCardDescriptorFieldsDocument.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedA2aAgentCardDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatedA2aAgentCardDescriptorDocument(serializer: Serializer, input: UpdatedA2aAgentCardDescriptor) {
    // SerialKind.Struct marks this key's value as a nested object. The function passed to field
    // below writes it, rather than the key holding a scalar.
    val OPTIONALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("optionalValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIONALVALUE_DESCRIPTOR)
    }
    // A null optionalValue leaves the key out, giving {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.optionalValue?.let { field(OPTIONALVALUE_DESCRIPTOR, it, ::serializeUpdatedA2aAgentCardDescriptorFieldsDocument) }
    }
}
