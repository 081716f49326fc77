/*
 * Turns a ListRegistries HTTP response into a ListRegistriesResponse, or throws a typed exception.
 * A non-success status goes to throwListRegistriesError. That function reads the restJson1 error
 * code, picks the matching exception deserializer, attaches error metadata and throws. For codes
 * it does not recognise, it throws a generic AgentRegistryControlException instead. A success body
 * goes to deserializeListRegistriesOperationBody, which fills nextToken and the registries list on
 * the builder before it is finished and built.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AgentRegistryControlException
import aws.sdk.kotlin.services.agentregistrycontrol.model.ListRegistriesResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistrySummary
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListRegistriesOperationDeserializer : HttpDeserializer.NonStreaming<ListRegistriesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRegistriesResponse {
        // throwListRegistriesError returns Nothing, so everything below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwListRegistriesError(context, call, payload)
        }

        val builder = ListRegistriesResponse.Builder()
        
        // With no payload, nextToken and registries stay unset on the builder.
        if (payload != null) {
            deserializeListRegistriesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListRegistriesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is wrapped into a copy of the call, so the typed deserializers and
    // the error metadata receive a response that still carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic exception is thrown with the parse
    // failure as its cause and metadata set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val pe = AgentRegistryControlException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(pe, wrappedCall.response, null)
        throw pe
    }

    // Dispatch is by exact code string. For example, "ValidationException" is routed to
    // ValidationExceptionDeserializer, while an unlisted code such as "ConflictException" falls
    // through to the generic exception below.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val e = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "AccessDeniedException" -> {
            val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }

    // The fallback exception carries whatever message the error envelope held, along with the same
    // metadata as the typed cases.
    val e = AgentRegistryControlException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListRegistriesOperationBody(builder: ListRegistriesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REGISTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("registries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REGISTRIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each list element is parsed as a RegistrySummary document. A JSON null element
                // throws DeserializationException rather than inserting null, so [{...}, null]
                // fails the whole response.
                REGISTRIES_DESCRIPTOR.index -> builder.registries = deserializer.deserializeList(REGISTRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<RegistrySummary>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeRegistrySummaryDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'registries'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The loop ends when no fields remain. Keys other than nextToken and registries
                // are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
