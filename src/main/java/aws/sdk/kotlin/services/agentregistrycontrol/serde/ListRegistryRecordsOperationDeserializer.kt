/*
 * Turns the HTTP response of the ListRegistryRecords call into a ListRegistryRecordsResponse, or
 * into a thrown exception when the status is not a success. deserialize checks the status first.
 * On failure it hands off to throwListRegistryRecordsError, which never returns. On success it
 * fills a builder from the JSON body through deserializeListRegistryRecordsOperationBody, then
 * corrects and builds it. The error path reads the restJson1 error code and picks the matching
 * exception deserializer, falling back to the generic service exception.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AgentRegistryControlException
import aws.sdk.kotlin.services.agentregistrycontrol.model.ListRegistryRecordsResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

class ListRegistryRecordsOperationDeserializer : HttpDeserializer.NonStreaming<ListRegistryRecordsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRegistryRecordsResponse {
        // A failing status never reaches the builder, because the error function's return type is
        // Nothing.
        if (!call.response.status.isSuccess()) {
            throwListRegistryRecordsError(context, call, payload)
        }

        val builder = ListRegistryRecordsResponse.Builder()

        // With a null payload the builder keeps its defaults, and correctErrors and build still
        // run on it.
        payload?.let {
            deserializeListRegistryRecordsOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListRegistryRecordsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The per-error deserializers and the metadata get a response that carries the same payload
    // bytes passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, the parse failure is kept as the cause, and
    // metadata is attached with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AgentRegistryControlException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, code "ConflictException" goes to ConflictExceptionDeserializer, while an
    // unlisted code yields the generic exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AgentRegistryControlException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, the generic fallback included.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListRegistryRecordsOperationBody(builder: ListRegistryRecordsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call, and findNextFieldIndex reports indices only for fields
    // registered in OBJ_DESCRIPTOR.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REGISTRYRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("registryRecords"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REGISTRYRECORDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them. A null index ends the object, and
        // unknown keys are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REGISTRYRECORDS_DESCRIPTOR.index -> builder.registryRecords = deserializer.deserializeList(REGISTRYRECORDS_DESCRIPTOR) {
                    val col0 = mutableListOf<RegistryRecordSummary>()
                    while (hasNextElement()) {
                        // A JSON null inside registryRecords fails the whole response instead of
                        // being dropped.
                        val el0 = if (nextHasValue()) { deserializeRegistryRecordSummaryDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'registryRecords'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
