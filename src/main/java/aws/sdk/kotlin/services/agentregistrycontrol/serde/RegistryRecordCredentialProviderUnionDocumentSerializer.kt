/*
 * Writes RegistryRecordCredentialProviderUnion as a JSON object that holds exactly one key, chosen
 * by the runtime subtype of the input. Each variant's payload goes to its own struct serializer.
 * Both descriptors are registered, so either key is known to the object descriptor.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderUnion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegistryRecordCredentialProviderUnionDocument(serializer: Serializer, input: RegistryRecordCredentialProviderUnion) {
    val IAMCREDENTIALPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamCredentialProvider"))
    val OAUTHCREDENTIALPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oauthCredentialProvider"))
    // Both fields are declared even though only one of them is written per call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IAMCREDENTIALPROVIDER_DESCRIPTOR)
        field(OAUTHCREDENTIALPROVIDER_DESCRIPTOR)
    }
    // The one member held is written under its own key. SdkUnknown has no value to send.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, an IamCredentialProvider input yields {"iamCredentialProvider":{}}, because
        // its serializer writes an empty object. An OauthCredentialProvider yields the same shape
        // under oauthCredentialProvider.
        when (input) {
            is RegistryRecordCredentialProviderUnion.IamCredentialProvider -> field(IAMCREDENTIALPROVIDER_DESCRIPTOR, input.value, ::serializeRegistryRecordIamCredentialProviderDocument)
            is RegistryRecordCredentialProviderUnion.OauthCredentialProvider -> field(OAUTHCREDENTIALPROVIDER_DESCRIPTOR, input.value, ::serializeRegistryRecordOAuthCredentialProviderDocument)
            is RegistryRecordCredentialProviderUnion.SdkUnknown -> throw IllegalArgumentException("Cannot serialize SdkUnknown: RegistryRecordCredentialProviderUnion")
        }
    }
}
