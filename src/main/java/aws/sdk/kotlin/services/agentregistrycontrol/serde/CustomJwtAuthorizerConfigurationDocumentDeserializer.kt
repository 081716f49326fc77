/*
 * Turns one JSON object into a CustomJwtAuthorizerConfiguration. Each wire key gets a field
 * descriptor, and the descriptors are grouped into one object descriptor. A loop then reads fields
 * in whatever order they arrive and matches each by its descriptor index, writing into a single
 * builder. List fields are read element by element. Nested objects are passed to other document
 * deserializers that share the same Deserializer. Once the object ends, the builder is corrected
 * and built.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.CustomClaimValidationType
import aws.sdk.kotlin.services.agentregistrycontrol.model.CustomJwtAuthorizerConfiguration
import aws.sdk.kotlin.services.agentregistrycontrol.model.PrivateEndpointOverride
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at this object's start. The nested calls below read from the
 * same stream, so each call advances it past the value it consumes.
 */
internal fun deserializeCustomJwtAuthorizerConfigurationDocument(deserializer: Deserializer): CustomJwtAuthorizerConfiguration {
    val OBJ_BUILDER = CustomJwtAuthorizerConfiguration.Builder()
    // The JsonSerialName strings must match the wire keys exactly, and the SerialKind tells the
    // deserializer what shape of value to expect under that key.
    val ALLOWEDAUDIENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedAudience"))
    val ALLOWEDCLIENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedClients"))
    val ALLOWEDSCOPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedScopes"))
    val CUSTOMCLAIMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customClaims"))
    val DISCOVERYURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("discoveryUrl"))
    val PRIVATEENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("privateEndpoint"))
    val PRIVATEENDPOINTOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("privateEndpointOverrides"))
    // Registering the field descriptors here gives each one the index that the when branches below
    // compare against findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDAUDIENCE_DESCRIPTOR)
        field(ALLOWEDCLIENTS_DESCRIPTOR)
        field(ALLOWEDSCOPES_DESCRIPTOR)
        field(CUSTOMCLAIMS_DESCRIPTOR)
        field(DISCOVERYURL_DESCRIPTOR)
        field(PRIVATEENDPOINT_DESCRIPTOR)
        field(PRIVATEENDPOINTOVERRIDES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys that match no descriptor fall to the else branch, where skipValue discards
            // them, so unknown keys are ignored rather than failing the parse.
            when (findNextFieldIndex()) {
                ALLOWEDAUDIENCE_DESCRIPTOR.index -> OBJ_BUILDER.allowedAudience = deserializer.deserializeList(ALLOWEDAUDIENCE_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element throws instead of being added, so an array such as ["a",
                        // null] fails the whole object.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else { throw DeserializationException("Invalid server response, missing required field from 'allowedAudience'.") }
                        col0.add(el0)
                    }
                    // An empty array yields an empty list, while a missing key leaves the builder
                    // property untouched.
                    col0
                }
                ALLOWEDCLIENTS_DESCRIPTOR.index -> OBJ_BUILDER.allowedClients = deserializer.deserializeList(ALLOWEDCLIENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else { throw DeserializationException("Invalid server response, missing required field from 'allowedClients'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ALLOWEDSCOPES_DESCRIPTOR.index -> OBJ_BUILDER.allowedScopes = deserializer.deserializeList(ALLOWEDSCOPES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else { throw DeserializationException("Invalid server response, missing required field from 'allowedScopes'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Each claim element is its own nested object, read by another document
                // deserializer through the shared deserializer; the other list branches repeat the
                // same null rule.
                CUSTOMCLAIMS_DESCRIPTOR.index -> OBJ_BUILDER.customClaims = deserializer.deserializeList(CUSTOMCLAIMS_DESCRIPTOR) {
                    val col0 = mutableListOf<CustomClaimValidationType>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeCustomClaimValidationTypeDocument(deserializer)
                        } else { throw DeserializationException("Invalid server response, missing required field from 'customClaims'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Unlike the list elements, this scalar has no nextHasValue check in this
                // function.
                DISCOVERYURL_DESCRIPTOR.index -> OBJ_BUILDER.discoveryUrl = deserializeString()
                // The nested object is consumed entirely by its own deserializer before the loop
                // looks for the next key.
                PRIVATEENDPOINT_DESCRIPTOR.index -> OBJ_BUILDER.privateEndpoint = deserializePrivateEndpointDocument(deserializer)
                PRIVATEENDPOINTOVERRIDES_DESCRIPTOR.index -> OBJ_BUILDER.privateEndpointOverrides = deserializer.deserializeList(PRIVATEENDPOINTOVERRIDES_DESCRIPTOR) {
                    val col0 = mutableListOf<PrivateEndpointOverride>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializePrivateEndpointOverrideDocument(deserializer)
                        } else { throw DeserializationException("Invalid server response, missing required field from 'privateEndpointOverrides'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has no more fields, which is the only way out of
                // this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and before build, so it sees the final
    // set of values.
    OBJ_BUILDER.correctErrors()
    return OBJ_BUILDER.build()
}
