/*
 * Writes a RegistryRecordCredentialProviderConfiguration as a JSON object using the same wire keys
 * as its document deserializer. The enum is written as its string value and the optional provider
 * union is delegated to the union document serializer.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

@kotlin.PublishedApi
internal fun serializeRegistryRecordCredentialProviderConfigurationDocument(serializer: Serializer, input: RegistryRecordCredentialProviderConfiguration) {
    val CREDENTIALPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("credentialProvider"))
    val CREDENTIALPROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("credentialProviderType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALPROVIDER_DESCRIPTOR)
        field(CREDENTIALPROVIDERTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The type is written unconditionally and before the provider, regardless of the order the
        // descriptors were registered in.
        field(CREDENTIALPROVIDERTYPE_DESCRIPTOR, input.credentialProviderType.value)
        // A null provider omits the key entirely; otherwise the union serializer writes the nested
        // object.
        input.credentialProvider?.let { field(CREDENTIALPROVIDER_DESCRIPTOR, it, ::serializeRegistryRecordCredentialProviderUnionDocument) }
    }
}
