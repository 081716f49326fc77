/*
 * Turns a DeleteRegistryRecordRequest into an HTTP DELETE request builder whose path carries the
 * registry and record IDs. The two IDs are checked first. The path is then built from fixed
 * segments and percent-encoded labels, and the builder is returned with no body for the HTTP layer
 * to send.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.DeleteRegistryRecordRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteRegistryRecordOperationSerializer : HttpSerializer.NonStreaming<DeleteRegistryRecordRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRegistryRecordRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // require throws IllegalArgumentException here, so a null ID fails before any path segment
        // is added.
        require(input.registryId != null) { "registryId is bound to the URI and must not be null" }
        require(input.recordId != null) { "recordId is bound to the URI and must not be null" }
        // /registries/{registryId}/records/{recordId}, with no body.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("registries"))
            add(PercentEncoding.smithyLabel.encode(input.registryId))
            add(PercentEncoding.path.encode("records"))
            add(PercentEncoding.smithyLabel.encode(input.recordId))
        }
        return builder
    }
}
