package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AuthorizerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an AuthorizerConfiguration union as a struct containing only the key of the variant it
 * holds.
 */
internal fun serializeAuthorizerConfigurationDocument(serializer: Serializer, input: AuthorizerConfiguration) {
    val CUSTOMJWTAUTHORIZER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customJwtAuthorizer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMJWTAUTHORIZER_DESCRIPTOR)
    }
    // The one member held is written under its own key. SdkUnknown has no value to send.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers both shown variants. A CustomJwtAuthorizer value is written through its
        // own struct serializer, and SdkUnknown raises IllegalArgumentException.
        when (input) {
            is AuthorizerConfiguration.CustomJwtAuthorizer -> field(CUSTOMJWTAUTHORIZER_DESCRIPTOR, input.value, ::serializeCustomJwtAuthorizerConfigurationDocument)
            is AuthorizerConfiguration.SdkUnknown -> throw IllegalArgumentException("Cannot serialize SdkUnknown: AuthorizerConfiguration")
        }
    }
}
