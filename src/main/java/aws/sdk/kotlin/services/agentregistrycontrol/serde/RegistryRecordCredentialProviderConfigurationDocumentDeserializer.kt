/*
 * Reads a RegistryRecordCredentialProviderConfiguration from a JSON object by mapping its two wire
 * keys to descriptor indexes. A loop inside deserializeStruct takes keys one at a time and stores
 * each decoded value on a builder, which is built once the object ends. The nested provider object
 * goes to the union deserializer on the same stream.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderConfiguration
import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@kotlin.PublishedApi
internal fun deserializeRegistryRecordCredentialProviderConfigurationDocument(deserializer: Deserializer): RegistryRecordCredentialProviderConfiguration {
    val builder = RegistryRecordCredentialProviderConfiguration.Builder()
    val CREDENTIALPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("credentialProvider"))
    val CREDENTIALPROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("credentialProviderType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALPROVIDER_DESCRIPTOR)
        field(CREDENTIALPROVIDERTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Gives the descriptor index for a known key, null at the end of the object, and any
            // other value for a key not in OBJ_DESCRIPTOR, which the else branch skips.
            when (findNextFieldIndex()) {
                // Passing the same deserializer lets the union reader consume the nested object in
                // place, leaving the stream at this object's next key.
                CREDENTIALPROVIDER_DESCRIPTOR.index -> builder.credentialProvider = deserializeRegistryRecordCredentialProviderUnionDocument(deserializer)
                CREDENTIALPROVIDERTYPE_DESCRIPTOR.index -> builder.credentialProviderType = RegistryRecordCredentialProviderType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input leave their builder fields as they were; correctErrors is applied
    // before build.
    return builder.apply { correctErrors() }.build()
}
