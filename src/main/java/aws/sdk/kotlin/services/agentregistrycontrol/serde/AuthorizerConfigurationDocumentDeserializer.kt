package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AuthorizerConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads an AuthorizerConfiguration union. The member found sets value, and the "__type" key is
 * ignored through the IgnoreKey trait.
 */
internal fun deserializeAuthorizerConfigurationDocument(deserializer: Deserializer): AuthorizerConfiguration {
    var value: AuthorizerConfiguration? = null
    val CUSTOMJWTAUTHORIZER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customJwtAuthorizer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(CUSTOMJWTAUTHORIZER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A customJwtAuthorizer key yields the CustomJwtAuthorizer variant wrapping the
                // nested struct.
                CUSTOMJWTAUTHORIZER_DESCRIPTOR.index -> value = AuthorizerConfiguration.CustomJwtAuthorizer(deserializeCustomJwtAuthorizerConfigurationDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    // An unrecognised key is skipped and recorded as SdkUnknown. Since every key
                    // overwrites value, the last member read decides the result.
                    value = AuthorizerConfiguration.SdkUnknown
                }
            }
        }
    }
    // An object with no member throws here.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: AuthorizerConfiguration")
}
