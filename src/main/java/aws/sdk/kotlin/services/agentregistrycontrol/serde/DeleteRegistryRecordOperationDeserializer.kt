/*
 * Handles DeleteRegistryRecord responses: a success status gives an empty response, and any other
 * status goes to throwDeleteRegistryRecordError, which never returns. The error function parses
 * the restJson1 error code, rebuilds the matching modeled exception from the payload, attaches
 * response metadata and throws it.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AgentRegistryControlException
import aws.sdk.kotlin.services.agentregistrycontrol.model.DeleteRegistryRecordResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRegistryRecordOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRegistryRecordResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRegistryRecordResponse {
        // The error function returns Nothing, so the builder below is reached only on success.
        if (!call.response.status.isSuccess()) throwDeleteRegistryRecordError(context, call, payload)
        // The response has no members, so any body is ignored.
        val builder = DeleteRegistryRecordResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteRegistryRecordError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure is wrapped in a generic exception whose metadata has the response but no
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AgentRegistryControlException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are compared exactly. For example, ResourceNotFoundException is rebuilt by
    // ResourceNotFoundExceptionDeserializer, while an unlisted code gives a generic exception
    // carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AgentRegistryControlException(errorDetails.message)
    }
    // Metadata is set for every code before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
