/*
 * Builds the HTTP request for CreateRegistry: a POST to a fixed path whose JSON body comes from
 * serializeCreateRegistryOperationBody. The body function uses the execution context only to get
 * an idempotency token when the caller gave none. Nested configuration structs are handed to their
 * own document serializers.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.CreateRegistryRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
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

class CreateRegistryOperationSerializer : HttpSerializer.NonStreaming<CreateRegistryRequest> {
    override fun serialize(context: ExecutionContext, input: CreateRegistryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed. Every request member travels in the JSON body.
        builder.url.path.encoded = "/registries"
        val payload = serializeCreateRegistryOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a body that is not HttpBody.Empty, and setMissing does not
        // replace a Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Builds the JSON request body. Null members are left out of the body rather than written as JSON
 * null, except clientToken.
 */
internal fun serializeCreateRegistryOperationBody(context: ExecutionContext, input: CreateRegistryRequest): ByteArray {
    // Descriptors are rebuilt on every call, and each JsonSerialName is the JSON key written for
    // that member.
    val serializer = JsonSerializer()
    val APPROVALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("approvalConfiguration"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISCOVERYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("discoveryConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Every descriptor passed to field() or mapField() below must be registered in this object
    // descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROVALCONFIGURATION_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISCOVERYCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested structs are written as objects by the document serializer passed in, here
        // serializeApprovalConfigurationDocument; discoveryConfiguration below works the same way.
        input.approvalConfiguration?.let { field(APPROVALCONFIGURATION_DESCRIPTOR, it, ::serializeApprovalConfigurationDocument)}
        // clientToken is always sent. A caller-supplied token takes priority; otherwise the
        // context's provider makes a new one.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        // An empty description string is not null, so it is still written.
        input.description?.let {field(DESCRIPTION_DESCRIPTOR, it)}
        input.discoveryConfiguration?.let { field(DISCOVERYCONFIGURATION_DESCRIPTOR, it, ::serializeDiscoveryConfigurationDocument)}
        input.name?.let {field(NAME_DESCRIPTOR, it)}
        // A null map is omitted, but an empty map is still written as {}. Entries follow the map's
        // iteration order.
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in it) {
                    // Because the input is a Map, no key can be written twice.
                    entry(key, value)
                }
            }
        }
    }
    // Members appear in the order of the calls above, not the order of registration. For example,
    // with only name r1 set and a provider token t1, the bytes are
    // {"clientToken":"t1","name":"r1"}.
    return serializer.toByteArray()
}
