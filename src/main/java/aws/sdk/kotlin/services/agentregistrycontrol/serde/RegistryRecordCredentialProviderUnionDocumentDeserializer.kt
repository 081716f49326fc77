/*
 * Reads a RegistryRecordCredentialProviderUnion from a JSON object, picking the variant by which
 * member key appears. Each recognised key wraps the result of its nested document deserializer,
 * and any other key is skipped and marks the value as SdkUnknown. Every branch overwrites value,
 * so the last key seen decides the result.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderUnion
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@kotlin.PublishedApi
internal fun deserializeRegistryRecordCredentialProviderUnionDocument(deserializer: Deserializer): RegistryRecordCredentialProviderUnion {
    var value: RegistryRecordCredentialProviderUnion? = null
    val IAMCREDENTIALPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamCredentialProvider"))
    val OAUTHCREDENTIALPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oauthCredentialProvider"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is ignored rather than treated as an unknown member, so its presence
        // alone does not produce SdkUnknown.
        trait(IgnoreKey("__type"))
        field(IAMCREDENTIALPROVIDER_DESCRIPTOR)
        field(OAUTHCREDENTIALPROVIDER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For example {"iamCredentialProvider":{...}} yields IamCredentialProvider
                // wrapping the nested provider, but a later unknown key would still replace it
                // with SdkUnknown.
                IAMCREDENTIALPROVIDER_DESCRIPTOR.index -> value = RegistryRecordCredentialProviderUnion.IamCredentialProvider(deserializeRegistryRecordIamCredentialProviderDocument(deserializer))
                OAUTHCREDENTIALPROVIDER_DESCRIPTOR.index -> value = RegistryRecordCredentialProviderUnion.OauthCredentialProvider(deserializeRegistryRecordOAuthCredentialProviderDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    value = RegistryRecordCredentialProviderUnion.SdkUnknown
                }
            }
        }
    }
    // An empty object such as {} never assigns value, so it ends here with a
    // DeserializationException instead of returning null.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: RegistryRecordCredentialProviderUnion")
}
