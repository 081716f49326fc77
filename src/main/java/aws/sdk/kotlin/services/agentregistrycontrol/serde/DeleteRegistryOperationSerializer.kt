/*
 * Builds the DELETE request for a registry, putting registryId as a label segment after
 * registries; it sets no body and no Content-Type.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.DeleteRegistryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteRegistryOperationSerializer : HttpSerializer.NonStreaming<DeleteRegistryRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRegistryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // A null registryId throws IllegalArgumentException before the path is built. Otherwise
        // registryId abc gives /registries/abc.
        require(input.registryId != null) { "registryId is bound to the URI and must not be null" }
        // /registries/{registryId}, with no body.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("registries"))
            add(PercentEncoding.smithyLabel.encode(input.registryId))
        }
        return builder
    }
}
