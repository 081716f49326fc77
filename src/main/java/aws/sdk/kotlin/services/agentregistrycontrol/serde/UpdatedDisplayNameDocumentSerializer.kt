/*
 * Writes an UpdatedDisplayName as a one-field structure, sending optionalValue as a JSON string
 * under the name optionalValue. The descriptors are rebuilt on every call.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDisplayName
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatedDisplayNameDocument(serializer: Serializer, input: UpdatedDisplayName) {
    val OPTIONALVALUE_DESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("optionalValue"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(OPTIONALVALUE_DESC)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null optionalValue writes no member at all, so the output is an empty object and
        // carries no explicit null.
        input.optionalValue?.let { field(OPTIONALVALUE_DESC, it) }
    }
}
