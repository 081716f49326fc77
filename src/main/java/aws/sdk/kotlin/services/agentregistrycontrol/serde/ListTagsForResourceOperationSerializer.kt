/*
 * Builds the HTTP GET request that lists tags for a resource, with the resource ARN placed in the
 * path.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null ARN makes require throw IllegalArgumentException before any path segment is
        // added.
        require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
        // /tags/{resourceArn}, with no body. The whole ARN is one label segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("tags"))
            // The ARN gets smithyLabel encoding, unlike the fixed tags segment, which uses plain
            // path encoding.
            add(PercentEncoding.smithyLabel.encode(input.resourceArn))
        }
        return builder
    }
}
