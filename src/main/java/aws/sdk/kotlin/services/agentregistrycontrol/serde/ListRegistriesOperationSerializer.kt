/*
 * Builds the HTTP request for ListRegistries as a POST to a fixed path. The body is a JSON object
 * produced by serializeListRegistriesOperationBody. That body holds filters, maxResults and
 * nextToken, each written only when set on the input. The serializer attaches the bytes as the
 * body and adds a JSON Content-Type when the body is non-empty.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.ListRegistriesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ListRegistriesOperationSerializer : HttpSerializer.NonStreaming<ListRegistriesRequest> {
    override fun serialize(context: ExecutionContext, input: ListRegistriesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
        builder.url.path.encoded = "/registries-list"
        val payload = serializeListRegistriesOperationBody(context, input)
        // The body is always built from the serialized bytes, even when no input field is set.
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeListRegistriesOperationBody(context: ExecutionContext, input: ListRegistriesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(FILTERS_DESCRIPTOR)
                    field(MAXRESULTS_DESCRIPTOR)
                    field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null input fields are omitted from the JSON. For example, an input with only maxResults
        // = 10 serializes to {"maxResults":10}.
        input.filters?.let {
            listField(FILTERS_DESCRIPTOR) { 
                for (el0 in it) {
                    // Each filter is written as a nested object through
                    // serializeRegistryFilterDocument, keeping the input order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRegistryFilterDocument))
                }
            }
        }
        input.maxResults?.let {
            field(MAXRESULTS_DESCRIPTOR, it)
        }
        input.nextToken?.let {
            field(NEXTTOKEN_DESCRIPTOR, it)
        }
    }
    
    // The bytes hold the single JSON object written by serializeStruct above.
    return serializer.toByteArray()
}
