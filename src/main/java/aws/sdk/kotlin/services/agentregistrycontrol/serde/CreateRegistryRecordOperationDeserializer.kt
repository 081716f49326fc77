/*
 * Turns the HTTP response of the CreateRegistryRecord operation into either a
 * CreateRegistryRecordResponse or a thrown service exception. The deserializer class checks the
 * status code first. On failure it hands the call to throwCreateRegistryRecordError, which reads
 * the restJson1 error code and picks a matching exception deserializer. On success the JSON body
 * is streamed field by field into a response builder, which is then built.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AgentRegistryControlException
import aws.sdk.kotlin.services.agentregistrycontrol.model.CreateRegistryRecordResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateRegistryRecordOperationDeserializer : HttpDeserializer.NonStreaming<CreateRegistryRecordResponse> {
    /**
     * The error helper returns Nothing, so a non-success status never reaches the builder code
     * below.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRegistryRecordResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateRegistryRecordError(context, call, payload)
        }
        val builder = CreateRegistryRecordResponse.Builder()
        // With no payload, the builder stays empty and is still corrected and built.
        payload?.let { deserializeCreateRegistryRecordOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateRegistryRecordError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes already read, so each exception
    // deserializer and the metadata step can read the body again.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        // If parsing the error envelope fails, a generic exception is thrown with the parse
        // failure as its cause and no error details attached.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = AgentRegistryControlException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Known error codes map to their own exception types; any other code, including none, falls
    // back to the base exception carrying the parsed message.
    val err = when (errorDetails.code) {
    "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AgentRegistryControlException(errorDetails.message)
    }
    setAseErrorMetadata(err, wrappedCall.response, errorDetails)
    throw err
}

internal fun deserializeCreateRegistryRecordOperationBody(builder: CreateRegistryRecordResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Field indexes come from the order of the field() calls below, so recordArn gets the first
    // index and status the second.
    val RECORDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECORDARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object, and unrecognised keys are skipped. For example,
            // {"recordArn":"a","extra":1} sets recordArn and ignores extra.
            when (findNextFieldIndex()) {
                RECORDARN_DESCRIPTOR.index -> builder.recordArn = deserializeString()
                // A JSON null leaves status unset; otherwise the text is mapped through
                // RegistryRecordStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()?.let {RegistryRecordStatus.fromValue(it)}
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
