/*
 * Reads a JSON object into a CustomClaimValidationType, matching keys to three registered
 * descriptors and skipping all others. The nested authorizingClaimMatchValue object is handed to
 * its own document deserializer on the same deserializer. The enum member is read as a string and
 * mapped through fromValue, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.CustomClaimValidationType
import aws.sdk.kotlin.services.agentregistrycontrol.model.InboundTokenClaimValueType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomClaimValidationTypeDocument(deserializer: Deserializer): CustomClaimValidationType {
    val builder = CustomClaimValidationType.Builder()
    val AUTHORIZINGCLAIMMATCHVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizingClaimMatchValue"))
    val INBOUNDTOKENCLAIMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inboundTokenClaimName"))
    val INBOUNDTOKENCLAIMVALUETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("inboundTokenClaimValueType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZINGCLAIMMATCHVALUE_DESCRIPTOR)
        field(INBOUNDTOKENCLAIMNAME_DESCRIPTOR)
        field(INBOUNDTOKENCLAIMVALUETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it reads the whole inner
                // object, and this loop resumes at the next outer key.
                AUTHORIZINGCLAIMMATCHVALUE_DESCRIPTOR.index -> builder.authorizingClaimMatchValue = deserializeAuthorizingClaimMatchValueTypeDocument(deserializer)
                INBOUNDTOKENCLAIMNAME_DESCRIPTOR.index -> builder.inboundTokenClaimName = deserializeString()
                INBOUNDTOKENCLAIMVALUETYPE_DESCRIPTOR.index -> builder.inboundTokenClaimValueType = InboundTokenClaimValueType.fromValue(deserializeString())
                // Keys missing from the input leave their builder members unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
