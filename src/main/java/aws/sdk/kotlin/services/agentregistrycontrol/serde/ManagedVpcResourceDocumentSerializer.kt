/*
 * Writes a ManagedVpcResource as a JSON object whose keys match those read by
 * deserializeManagedVpcResourceDocument. Lists are written as arrays of strings, and tags as a
 * JSON object of string entries.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.ManagedVpcResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeManagedVpcResourceDocument(serializer: Serializer, input: ManagedVpcResource) {
    val ENDPOINTIPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("endpointIpAddressType"))
    val ROUTINGDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routingDomain"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VPCIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINTIPADDRESSTYPE_DESCRIPTOR)
        field(ROUTINGDOMAIN_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPCIDENTIFIER_DESCRIPTOR)
    }
    // endpointIpAddressType, subnetIds and vpcIdentifier are required and always written; the
    // others are left out when null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its raw string value, which is the form the deserializer converts
        // back with fromValue.
        field(ENDPOINTIPADDRESSTYPE_DESCRIPTOR, input.endpointIpAddressType.value)
        input.routingDomain?.let { field(ROUTINGDOMAIN_DESCRIPTOR, it) }
        // A non-null but empty securityGroupIds list still writes the key, with an empty array.
        // Only null leaves the key out.
        if (input.securityGroupIds != null) {
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in input.securityGroupIds) {
                    serializeString(el0)
                }
            }
        }
        // subnetIds is written without a null check. An empty list yields an empty array, and
        // elements keep their list order.
        listField(SUBNETIDS_DESCRIPTOR) {
            for (el0 in input.subnetIds) {
                serializeString(el0)
            }
        }
        // Entries are written in the map's iteration order. An empty map yields an empty JSON
        // object under tags.
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
        field(VPCIDENTIFIER_DESCRIPTOR, input.vpcIdentifier)
    }
}
