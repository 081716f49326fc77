/*
 * Writes a DiscoveryConfiguration as a JSON object, mirroring
 * deserializeDiscoveryConfigurationDocument. The nested authorizer configuration is delegated to
 * serializeAuthorizerConfigurationDocument.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.DiscoveryConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDiscoveryConfigurationDocument(serializer: Serializer, input: DiscoveryConfiguration) {
    val AUTHORIZERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizerConfiguration"))
    // authorizerType is declared as SerialKind.Enum here as well, so both directions agree on the
    // kind and on the JSON name.
    val AUTHORIZERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authorizerType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZERCONFIGURATION_DESCRIPTOR)
        field(AUTHORIZERTYPE_DESCRIPTOR)
    }
    // When both members are null, the result is an empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are omitted from the JSON object rather than written as null.
        input.authorizerConfiguration?.let { field(AUTHORIZERCONFIGURATION_DESCRIPTOR, it, ::serializeAuthorizerConfigurationDocument) }
        // The enum is written as its raw string value.
        input.authorizerType?.also { field(AUTHORIZERTYPE_DESCRIPTOR, it.value) }
    }
}
