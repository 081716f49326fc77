/*
 * Builds the HTTP request for CreateRegistryRecord: a POST whose path carries registryId as a
 * label and whose JSON body carries the other members. The serializer checks registryId first,
 * lays out the encoded path segments, then calls the body function. The body function uses the
 * execution context only to get an idempotency token when the caller supplied none.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.CreateRegistryRecordRequest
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
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateRegistryRecordOperationSerializer : HttpSerializer.NonStreaming<CreateRegistryRecordRequest> {
    override fun serialize(context: ExecutionContext, input: CreateRegistryRecordRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null registryId throws IllegalArgumentException here, before any path or body is
        // built.
        require(input.registryId != null) { "registryId is bound to the URI and must not be null" }
        // /registries/{registryId}/records
        builder.url.path.encodedSegments {
            // Segments are encoded one at a time and joined with slashes, so registryId abc gives
            // /registries/abc/records.
            add(PercentEncoding.path.encode("registries"))
            // registryId uses smithyLabel encoding rather than path encoding, since caller data is
            // placed inside this one segment.
            add(PercentEncoding.smithyLabel.encode(input.registryId))
            add(PercentEncoding.path.encode("records"))
        }
        // The body function receives the whole input but never writes registryId, which travels
        // only in the path.
        val payload = serializeCreateRegistryRecordOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Builds the JSON request body. Null members are left out, except clientToken, which is always
 * sent.
 */
internal fun serializeCreateRegistryRecordOperationBody(context: ExecutionContext, input: CreateRegistryRecordRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DESCRIPTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("descriptors"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RECORDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("recordType"))
    val RECORDVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordVersion"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The order of registration does not set the output order; members are written in the order of
    // the calls below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DESCRIPTORS_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RECORDTYPE_DESCRIPTOR)
        field(RECORDVERSION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A caller-supplied token takes priority; otherwise the context's provider makes a new one.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // descriptors is a nested struct, written as an object by serializeDescriptorsDocument.
        input.descriptors?.let { field(DESCRIPTORS_DESCRIPTOR, it, ::serializeDescriptorsDocument) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // recordType is an enum and is written as its wire string through value.
        input.recordType?.let { field(RECORDTYPE_DESCRIPTOR, it.value) }
        input.recordVersion?.let { field(RECORDVERSION_DESCRIPTOR, it) }
        // A null tags map is left out, while an empty one is written as {}.
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
    }
    // With only name and recordType set, the body holds clientToken first, then name, then
    // recordType.
    return serializer.toByteArray()
}
