package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateRegistryRecordOperationSerializer : HttpSerializer.NonStreaming<UpdateRegistryRecordRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRegistryRecordRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // Both IDs fill path segments. A null ID is rejected before any URL is built.
        if (input.registryId == null)
            throw IllegalArgumentException("registryId is bound to the URI and must not be null")
        val registryIdSegmentLabel = input.registryId
        if (input.recordId == null)
            throw IllegalArgumentException("recordId is bound to the URI and must not be null")
        val recordIdSegmentLabel = input.recordId
        builder.url {
            // This builds the path /registries/{registryId}/records/{recordId}. IDs use label
            // encoding, so reserved characters in an ID are escaped rather than read as path
            // structure.
            path.encodedSegments {
                add(PercentEncoding.path.encode("registries"))
                add(PercentEncoding.smithyLabel.encode(registryIdSegmentLabel))
                add(PercentEncoding.path.encode("records"))
                add(PercentEncoding.smithyLabel.encode(recordIdSegmentLabel))
            }
        }
        val payload = serializeUpdateRegistryRecordOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body. It does not replace a value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
