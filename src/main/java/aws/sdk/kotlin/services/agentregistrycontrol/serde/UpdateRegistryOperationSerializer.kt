package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateRegistryOperationSerializer : HttpSerializer.NonStreaming<UpdateRegistryRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateRegistryRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        input.registryId.let {
                builder.url {
                    // registryId fills a path segment, so a null value fails here before any
                    // request is sent.
                    if (it == null) throw IllegalArgumentException("registryId is bound to the URI and must not be null")
                    path.encodedSegments {
                        add(PercentEncoding.path.encode("registries"))
// The label is encoded as one segment, giving a path such as /registries/abc.
add(PercentEncoding.smithyLabel.encode(it))
                    }
                }
            }
        val payload = serializeUpdateRegistryOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and a value already set is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
