/*
 * Reads a ManagedVpcResource JSON object into its model. The IP address type is converted through
 * EndpointIpAddressType.fromValue, two string lists and a string-to-string map are read, and the
 * remaining members are taken as strings. Each collection is read inside its own deserializeList
 * or deserializeMap block on the shared deserializer. Each block returns its finished collection,
 * which is then stored on the builder.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.EndpointIpAddressType
import aws.sdk.kotlin.services.agentregistrycontrol.model.ManagedVpcResource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeManagedVpcResourceDocument(deserializer: Deserializer): ManagedVpcResource {
    val builder = ManagedVpcResource.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENDPOINTIPADDRESSTYPE_DESCRIPTOR.index -> builder.endpointIpAddressType = EndpointIpAddressType.fromValue(deserializeString())
                ROUTINGDOMAIN_DESCRIPTOR.index -> builder.routingDomain = deserializeString()
                // Each list keeps the JSON order. A null element, such as the second one in
                // ["sg-1", null], throws DeserializationException and ends the whole parse.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else { throw DeserializationException("Invalid server response, missing required field from 'securityGroupIds'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // subnetIds follows the same rules as securityGroupIds. An empty array gives an
                // empty list rather than leaving the field unset.
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else { throw DeserializationException("Invalid server response, missing required field from 'subnetIds'.") }
                        col0.add(el0)
                    }
                    col0
                }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        // key() reads the entry's name before its value. The value must not be
                        // null, so {"env": null} throws.
                        val k0 = key()
                        val v0 = if (nextHasValue()) {
                            deserializeString()
                        } else { throw DeserializationException("Invalid server response, missing required field from 'tags'.") }
                        // If the same key appears twice, the later value replaces the earlier one,
                        // so {"a":"1","a":"2"} yields a=2.
                        map0[k0] = v0
                    }
                    map0
                }
                VPCIDENTIFIER_DESCRIPTOR.index -> builder.vpcIdentifier = deserializeString()
                // Unknown keys are skipped, and a repeated top-level key overwrites the earlier
                // value on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after all fields have been read, and before build.
    builder.correctErrors()
    return builder.build()
}
