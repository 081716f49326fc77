/*
 * Writes an UpdatedDataSchemaVersion as a JSON object whose only member, optionalValue, is an
 * optional string.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDataSchemaVersion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeUpdatedDataSchemaVersionDocument(serializer: Serializer, input: UpdatedDataSchemaVersion) {
    // The String kind makes the serializer write the value as a plain JSON string under the key
    // optionalValue.
    val OPTIONALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("optionalValue"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(OPTIONALVALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null value omits the member, so an input with nothing set becomes an empty object.
        input.optionalValue?.also {
            field(OPTIONALVALUE_DESCRIPTOR, it)
        }
    }
}
