/*
 * Reads a DiscoveryConfiguration JSON object. The nested authorizerConfiguration object goes to
 * deserializeAuthorizerConfigurationDocument. authorizerType is read as a string and converted
 * with RegistryAuthorizerType.fromValue.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.DiscoveryConfiguration
import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryAuthorizerType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDiscoveryConfigurationDocument(deserializer: Deserializer): DiscoveryConfiguration {
    val builder = DiscoveryConfiguration.Builder()
    val AUTHORIZERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizerConfiguration"))
    // The enum is declared as SerialKind.Enum but arrives as a JSON string, which is why the loop
    // below reads it with deserializeString.
    val AUTHORIZERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authorizerType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZERCONFIGURATION_DESCRIPTOR)
        field(AUTHORIZERTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped, and a null from findNextFieldIndex ends the object. A
            // missing field leaves its builder property as it was.
            when (findNextFieldIndex()) {
                AUTHORIZERCONFIGURATION_DESCRIPTOR.index -> builder.authorizerConfiguration = deserializeAuthorizerConfigurationDocument(deserializer)
                AUTHORIZERTYPE_DESCRIPTOR.index -> builder.authorizerType = RegistryAuthorizerType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
