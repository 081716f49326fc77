/*
 * Turns the HTTP response of a get-registry-record call into either a GetRegistryRecordResponse or
 * a thrown exception. The deserializer class checks the status first and sends non-success
 * responses to throwGetRegistryRecordError, which reads the restJson1 error code and picks a
 * matching exception deserializer. Successful bodies go to
 * deserializeGetRegistryRecordOperationBody, which fills the caller's builder field by field. The
 * caller then runs correctErrors and build, so the body function does not build anything itself.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AgentRegistryControlException
import aws.sdk.kotlin.services.agentregistrycontrol.model.GetRegistryRecordResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.RecordType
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Holds no state: each deserialize call creates its own builder, so one instance can handle any
 * number of responses.
 */
class GetRegistryRecordOperationDeserializer : HttpDeserializer.NonStreaming<GetRegistryRecordResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRegistryRecordResponse {
        // throwGetRegistryRecordError returns Nothing, so on a non-success status nothing below
        // runs.
        if (!call.response.status.isSuccess()) throwGetRegistryRecordError(context, call, payload)
        val builder = GetRegistryRecordResponse.Builder()
        // An absent body is not an error; the response is still built.
        if (payload != null) deserializeGetRegistryRecordOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws, either the parse-failure exception or the exception chosen from the error code.
 */
internal fun throwGetRegistryRecordError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // RestJsonErrorDeserializer reads the error code and message from the headers and payload. Any
    // exception it throws is wrapped, so the caller sees an AgentRegistryControlException with the
    // original cause attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AgentRegistryControlException("Failed to parse response as 'restJson1' error", ex).also {
            // Error metadata is still attached when parsing fails, with null error details because
            // none could be read.
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Each known code has its own deserializer, which gets the wrapped call so it can read the
    // body again. For example, code ThrottlingException yields the result of
    // ThrottlingExceptionDeserializer. A code not listed here becomes a plain
    // AgentRegistryControlException that carries only the message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AgentRegistryControlException(errorDetails.message)
    }
    // Metadata is set after the exception is built, in both the specific and the generic case,
    // using the wrapped response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the given builder from a JSON body and leaves correctErrors and build to the caller.
 */
internal fun deserializeGetRegistryRecordOperationBody(builder: GetRegistryRecordResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DESCRIPTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("descriptors"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RECORDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordArn"))
    val RECORDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordId"))
    val RECORDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("recordType"))
    val RECORDVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordVersion"))
    val REGISTRYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("registryArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DESCRIPTORS_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RECORDARN_DESCRIPTOR)
        field(RECORDID_DESCRIPTOR)
        field(RECORDTYPE_DESCRIPTOR)
        field(RECORDVERSION_DESCRIPTOR)
        field(REGISTRYARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps, createdAt and updatedAt, are read as ISO 8601 strings.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // descriptors is a nested object parsed on the same deserializer. This loop
                // resumes once the nested object ends.
                DESCRIPTORS_DESCRIPTOR.index -> builder.descriptors = deserializeDescriptorsDocument(deserializer)
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RECORDARN_DESCRIPTOR.index -> builder.recordArn = deserializeString()
                RECORDID_DESCRIPTOR.index -> builder.recordId = deserializeString()
                // recordType and status arrive as strings and are mapped to their enums with
                // fromValue.
                RECORDTYPE_DESCRIPTOR.index -> builder.recordType = RecordType.fromValue(deserializeString())
                RECORDVERSION_DESCRIPTOR.index -> builder.recordVersion = deserializeString()
                REGISTRYARN_DESCRIPTOR.index -> builder.registryArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = RegistryRecordStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // Keys outside these thirteen are skipped. Keys absent from the body leave their
                // builder fields untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
