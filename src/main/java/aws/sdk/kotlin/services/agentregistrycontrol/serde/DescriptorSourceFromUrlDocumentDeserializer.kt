/*
 * Reads a DescriptorSourceFromUrl JSON object: url as a string, and
 * credentialProviderConfigurations as a list whose elements are each parsed by
 * deserializeRegistryRecordCredentialProviderConfigurationDocument. The struct loop and the list
 * loop both read from the one shared deserializer. Each nested call must therefore consume exactly
 * its own value before control returns here.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.DescriptorSourceFromUrl
import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescriptorSourceFromUrlDocument(deserializer: Deserializer): DescriptorSourceFromUrl {
    val builder = DescriptorSourceFromUrl.Builder()
    val CREDENTIALPROVIDERCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("credentialProviderConfigurations"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALPROVIDERCONFIGURATIONS_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREDENTIALPROVIDERCONFIGURATIONS_DESCRIPTOR.index -> builder.credentialProviderConfigurations = deserializer.deserializeList(CREDENTIALPROVIDERCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<RegistryRecordCredentialProviderConfiguration>()
                    while (hasNextElement()) {
                        // A null element inside the list is rejected. For [{...}, null] the second
                        // element throws DeserializationException, and the whole parse fails
                        // rather than dropping the entry.
                        val el0 = if (nextHasValue()) {
                            deserializeRegistryRecordCredentialProviderConfigurationDocument(deserializer)
                        } else { throw DeserializationException("Invalid server response, missing required field from 'credentialProviderConfigurations'.") }
                        col0.add(el0)
                    }
                    // The list keeps the JSON order. An empty array yields an empty list, while an
                    // absent key leaves the builder field untouched.
                    col0
                }
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing url gets the "" placeholder.
    builder.correctErrors()
    return builder.build()
}
