/*
 * Builds the HTTP request for the registry update call. It is a PATCH to a path of "registries"
 * followed by the encoded registryId, with a JSON body holding only the fields the caller set.
 * serialize fixes the method and URL first, then gets the body bytes from
 * serializeUpdateRegistryOperationBody. It sets a JSON Content-Type only when the body is not
 * empty.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateRegistryOperationSerializer : HttpSerializer.NonStreaming<UpdateRegistryRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateRegistryRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        // registryId is required because it forms part of the path. A null value throws
        // IllegalArgumentException before any body is built; for example, registryId "abc" gives
        // the path registries/abc.
        input.registryId.let {
                builder.url.apply {
                    if (it == null) throw IllegalArgumentException("registryId is bound to the URI and must not be null")
                    path.encodedSegments {
                        add(PercentEncoding.path.encode("registries"))
// The id is encoded as a single label segment, unlike the fixed "registries" segment, which uses
// plain path encoding.
add(PercentEncoding.smithyLabel.encode(it))
                    }
                }
            }
        val payload = serializeUpdateRegistryOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateRegistryOperationBody(context: ExecutionContext, input: UpdateRegistryRequest): ByteArray {
    val serializer = JsonSerializer()
    // Only these four fields go in the body, since registryId travels in the URI.
    val APPROVALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("approvalConfiguration"))
    // description is declared as a structure and written through
    // serializeUpdatedDescriptionDocument rather than as a plain string.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("description"))
    val DISCOVERYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("discoveryConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROVALCONFIGURATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISCOVERYCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the JSON entirely, so a request with all four unset
        // serializes to an empty object.
        input.approvalConfiguration?.let { field(APPROVALCONFIGURATION_DESCRIPTOR, it, ::serializeUpdatedApprovalConfigurationDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it, ::serializeUpdatedDescriptionDocument) }
        input.discoveryConfiguration?.let { field(DISCOVERYCONFIGURATION_DESCRIPTOR, it, ::serializeUpdatedDiscoveryConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
