/*
 * Writes a DescriptorSourceFromUrl as a JSON object. Each credential provider configuration in the
 * list is written by serializeRegistryRecordCredentialProviderConfigurationDocument through
 * asSdkSerializable.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.DescriptorSourceFromUrl
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescriptorSourceFromUrlDocument(serializer: Serializer, input: DescriptorSourceFromUrl) {
    val CREDENTIALPROVIDERCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("credentialProviderConfigurations"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALPROVIDERCONFIGURATIONS_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }
    // url is required and always written; a null list is left out.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.credentialProviderConfigurations != null) {
            // A non-null but empty list still writes the key, with an empty array. Elements are
            // written in list order.
            listField(CREDENTIALPROVIDERCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.credentialProviderConfigurations) {
                    // asSdkSerializable pairs the element with its serializer function, so
                    // serializeSdkSerializable can write it as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRegistryRecordCredentialProviderConfigurationDocument))
                }
            }
        }
        field(URL_DESCRIPTOR, input.url)
    }
}
