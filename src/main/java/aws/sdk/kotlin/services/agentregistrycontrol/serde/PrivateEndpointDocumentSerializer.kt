/*
 * Writes PrivateEndpoint as a JSON object with one optional key and passes its nested value to
 * serializeManagedVpcResourceDocument.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.PrivateEndpoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePrivateEndpointDocument(serializer: Serializer, input: PrivateEndpoint) {
    val MANAGEDVPCRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedVpcResource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANAGEDVPCRESOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null value leaves managedVpcResource out of the object instead of writing null, giving
        // {} in that case. The key name matches the deserializer's descriptor, so the two stay
        // compatible.
        input.managedVpcResource?.let { field(MANAGEDVPCRESOURCE_DESCRIPTOR, it, ::serializeManagedVpcResourceDocument) }
    }
}
