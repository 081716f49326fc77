package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.ListRegistryRecordsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListRegistryRecordsOperationSerializer : HttpSerializer.NonStreaming<ListRegistryRecordsRequest> {
    override fun serialize(context: ExecutionContext, input: ListRegistryRecordsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The ID becomes a path segment, so a null ID raises IllegalArgumentException before any
        // request is built.
        require(input.registryId != null) { "registryId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("registries"))
            // This yields a path like /registries/{registryId}/records-list, with the ID encoded
            // as a single label.
            add(PercentEncoding.smithyLabel.encode(input.registryId))
            add(PercentEncoding.path.encode("records-list"))
        }

        val payload = serializeListRegistryRecordsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
