/*
 * Writes a CustomJwtAuthorizerConfiguration as a JSON object. discoveryUrl goes first, then the
 * string lists, the nested claim objects, the privateEndpoint object and the endpoint overrides.
 * Each nested value is handed to its own document serializer through asSdkSerializable, and every
 * list keeps its element order.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.CustomJwtAuthorizerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * With discoveryUrl u and only allowedScopes ["s"] set, the output is
 * {"discoveryUrl":"u","allowedScopes":["s"]}.
 */
fun serializeCustomJwtAuthorizerConfigurationDocument(serializer: Serializer, input: CustomJwtAuthorizerConfiguration) {
    // The descriptor kind tells the serializer the JSON shape: List gives an array, Struct a
    // nested object, and String a plain string.
    val ALLOWEDAUDIENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedAudience"))
    val ALLOWEDCLIENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedClients"))
    val ALLOWEDSCOPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedScopes"))
    val CUSTOMCLAIMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customClaims"))
    val DISCOVERYURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("discoveryUrl"))
    val PRIVATEENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("privateEndpoint"))
    val PRIVATEENDPOINTOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("privateEndpointOverrides"))
    // Every member written below must have its descriptor registered here. All descriptors are
    // rebuilt on every call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDAUDIENCE_DESCRIPTOR)
        field(ALLOWEDCLIENTS_DESCRIPTOR)
        field(ALLOWEDSCOPES_DESCRIPTOR)
        field(CUSTOMCLAIMS_DESCRIPTOR)
        field(DISCOVERYURL_DESCRIPTOR)
        field(PRIVATEENDPOINT_DESCRIPTOR)
        field(PRIVATEENDPOINTOVERRIDES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // discoveryUrl is written with no null check, unlike every other member, and is emitted
        // first even though it is registered fifth below.
        field(DISCOVERYURL_DESCRIPTOR, input.discoveryUrl)
        // A null list leaves the key out entirely, but an empty list is still written as an empty
        // JSON array.
        if (input.allowedAudience != null) {
            listField(ALLOWEDAUDIENCE_DESCRIPTOR) {
                // Elements are written in list order and duplicates are kept, so allowedAudience
                // ["a","a"] becomes "allowedAudience":["a","a"].
                for (s0 in input.allowedAudience) {
                    serializeString(s0)
                }
            }
        }
        if (input.allowedClients != null) {
            listField(ALLOWEDCLIENTS_DESCRIPTOR) {
                for (s0 in input.allowedClients) {
                    serializeString(s0)
                }
            }
        }
        if (input.allowedScopes != null) {
            listField(ALLOWEDSCOPES_DESCRIPTOR) {
                for (s0 in input.allowedScopes) {
                    serializeString(s0)
                }
            }
        }
        // Each customClaims element goes through serializeCustomClaimValidationTypeDocument. That
        // serializer always writes inboundTokenClaimName and inboundTokenClaimValueType, and adds
        // authorizingClaimMatchValue only when it is set.
        if (input.customClaims != null) {
            listField(CUSTOMCLAIMS_DESCRIPTOR) {
                for (s0 in input.customClaims) {
                    // Each claim is written as a nested object by its own document serializer; the
                    // same happens for each override below.
                    serializeSdkSerializable(asSdkSerializable(s0, ::serializeCustomClaimValidationTypeDocument))
                }
            }
        }
        // A null privateEndpoint leaves the key out; otherwise it is written as a nested object.
        input.privateEndpoint?.let { field(PRIVATEENDPOINT_DESCRIPTOR, it, ::serializePrivateEndpointDocument) }
        if (input.privateEndpointOverrides != null) {
            listField(PRIVATEENDPOINTOVERRIDES_DESCRIPTOR) {
                // Overrides are written in list order, one object per element.
                for (s0 in input.privateEndpointOverrides) {
                    serializeSdkSerializable(asSdkSerializable(s0, ::serializePrivateEndpointOverrideDocument))
                }
            }
        }
    }
}
