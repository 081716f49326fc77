/*
 * Builds the GET request that fetches one registry, with registryId as a path label after a fixed
 * "registries" segment. No body, headers or query parameters are set here.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.GetRegistryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetRegistryOperationSerializer : HttpSerializer.NonStreaming<GetRegistryRequest> {
    override fun serialize(context: ExecutionContext, input: GetRegistryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The require throws IllegalArgumentException before any path segment is added when
        // registryId is null.
        require(input.registryId != null) { "registryId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("registries"))
            // The id is encoded as a single label segment with the label rule, so "abc" yields the
            // path /registries/abc.
            add(PercentEncoding.smithyLabel.encode(input.registryId))
        }
        return builder
    }
}
