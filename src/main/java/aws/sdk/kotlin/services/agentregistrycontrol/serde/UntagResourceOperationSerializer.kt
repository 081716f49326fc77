/*
 * Builds the HTTP request for untagging a resource: a DELETE whose path names the resource ARN and
 * whose query lists the tag keys to remove.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // A null resourceArn fails with IllegalArgumentException before any path is built.
        require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
        // /tags/{resourceArn}?tagKeys=k1&tagKeys=k2, with no body. The whole ARN is one label segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("tags"))
            add(PercentEncoding.smithyLabel.encode(input.resourceArn))
        }
        // Each key is its own repeated parameter, in list order. Values are left decoded here.
        input.tagKeys?.forEach { builder.url.parameters.add("tagKeys" to it) }
        return builder
    }
}
