/*
 * Builds the HTTP request for ListRegistryRecords. The request is a POST whose path carries the
 * registry id and whose JSON body holds the optional filters, maxResults and nextToken. serialize
 * sets the method and path, gets the body bytes from serializeListRegistryRecordsOperationBody,
 * and adds a JSON content type when the body is not empty.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.ListRegistryRecordsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListRegistryRecordsOperationSerializer : HttpSerializer.NonStreaming<ListRegistryRecordsRequest> {
    override fun serialize(context: ExecutionContext, input: ListRegistryRecordsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The id forms a path segment, so a null id fails with IllegalArgumentException before any
        // path or body is built.
        require(input.registryId != null) { "registryId is bound to the URI and must not be null" }
        // For id "abc" the path becomes registries/abc/records-list. The fixed words use path
        // encoding and the id uses label encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("registries"))
            add(PercentEncoding.smithyLabel.encode(input.registryId))
            add(PercentEncoding.path.encode("records-list"))
        }

        val payload = serializeListRegistryRecordsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves alone a Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeListRegistryRecordsOperationBody(context: ExecutionContext, input: ListRegistryRecordsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Null fields are left out of the JSON entirely rather than written as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each filter is written through serializeRegistryRecordFilterDocument, and an empty but
        // non-null list still writes an empty "filters" array.
        if (input.filters != null) { listField(FILTERS_DESCRIPTOR) { for (el0 in input.filters) { serializeSdkSerializable(asSdkSerializable(el0, ::serializeRegistryRecordFilterDocument)) } } }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
