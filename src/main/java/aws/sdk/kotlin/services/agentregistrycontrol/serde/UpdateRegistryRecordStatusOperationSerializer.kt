/*
 * Builds the PATCH request that changes a registry record's status. Both IDs go into the URL path.
 * The JSON body comes from serializeUpdateRegistryRecordStatusOperationBody, which writes only
 * status and statusReason, so the IDs never appear in the body.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateRegistryRecordStatusOperationSerializer : HttpSerializer.NonStreaming<UpdateRegistryRecordStatusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRegistryRecordStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // Both IDs are checked before the path is touched, so a null one throws
        // IllegalArgumentException and no partial request is returned.
        require(input.registryId != null) { "registryId is bound to the URI and must not be null" }
        require(input.recordId != null) { "recordId is bound to the URI and must not be null" }
        // /registries/{registryId}/records/{recordId}/status
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("registries"))
            // The IDs go through smithyLabel encoding, so each one stays a single path segment
            // even if it contains characters such as a slash.
            add(PercentEncoding.smithyLabel.encode(input.registryId))
            add(PercentEncoding.path.encode("records"))
            add(PercentEncoding.smithyLabel.encode(input.recordId))
            add(PercentEncoding.path.encode("status"))
        }
        val payload = serializeUpdateRegistryRecordStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing adds application/json only when no Content-Type header is present, so a value
        // already set is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Builds the JSON request body. Null members are left out of the body.
 */
internal fun serializeUpdateRegistryRecordStatusOperationBody(context: ExecutionContext, input: UpdateRegistryRecordStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // status is sent as its enum value string. With status set to a value V and no reason, the
        // body is {"status":"V"}; with both null it is {}.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.statusReason?.let { field(STATUSREASON_DESCRIPTOR, it) }
    }
    // The bytes returned are the complete JSON text, which the caller passes to
    // HttpBody.fromBytes.
    return serializer.toByteArray()
}
