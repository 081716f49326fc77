/*
 * Writes a CustomClaimValidationType as a JSON object. The nested match value is passed to
 * serializeAuthorizingClaimMatchValueTypeDocument, and the enum is written as its string value.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.CustomClaimValidationType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomClaimValidationTypeDocument(serializer: Serializer, input: CustomClaimValidationType) {
    val AUTHORIZINGCLAIMMATCHVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizingClaimMatchValue"))
    val INBOUNDTOKENCLAIMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inboundTokenClaimName"))
    val INBOUNDTOKENCLAIMVALUETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("inboundTokenClaimValueType"))
    // The order of registration here matches the order of the writes below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZINGCLAIMMATCHVALUE_DESCRIPTOR)
        field(INBOUNDTOKENCLAIMNAME_DESCRIPTOR)
        field(INBOUNDTOKENCLAIMVALUETYPE_DESCRIPTOR)
    }
    // The two required members are always written; a null match value is left out.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When present, the nested member is written as {}, because its serializer writes no
        // members.
        input.authorizingClaimMatchValue?.let { field(AUTHORIZINGCLAIMMATCHVALUE_DESCRIPTOR, it, ::serializeAuthorizingClaimMatchValueTypeDocument) }
        field(INBOUNDTOKENCLAIMNAME_DESCRIPTOR, input.inboundTokenClaimName)
        // The enum is written as its value string, which is the form the document deserializer
        // reads back through fromValue. It is read without a safe call, so its type here is
        // non-null.
        field(INBOUNDTOKENCLAIMVALUETYPE_DESCRIPTOR, input.inboundTokenClaimValueType.value)
    }
}
