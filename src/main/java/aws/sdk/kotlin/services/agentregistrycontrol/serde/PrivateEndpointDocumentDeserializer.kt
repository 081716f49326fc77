/*
 * Reads a JSON object into PrivateEndpoint. The managedVpcResource value is handed to
 * deserializeManagedVpcResourceDocument on the same deserializer, which consumes the nested object
 * before the loop looks for the next key.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.PrivateEndpoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePrivateEndpointDocument(deserializer: Deserializer): PrivateEndpoint {
    val builder = PrivateEndpoint.Builder()
    val MANAGEDVPCRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedVpcResource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANAGEDVPCRESOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any other key is skipped whole, nested values included. A repeated
            // managedVpcResource replaces the earlier one, and null ends the loop.
            when (findNextFieldIndex()) {
                MANAGEDVPCRESOURCE_DESCRIPTOR.index -> builder.managedVpcResource = deserializeManagedVpcResourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
