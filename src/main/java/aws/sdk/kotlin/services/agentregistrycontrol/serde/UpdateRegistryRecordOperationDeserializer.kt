/*
 * Turns the HTTP response of an UpdateRegistryRecord call into either an
 * UpdateRegistryRecordResponse or a thrown exception. The deserializer checks the status first:
 * success responses have their JSON body read field by field into a response builder, and error
 * responses go to throwUpdateRegistryRecordError. That function reads the restJson1 error code and
 * hands the call to the matching error deserializer. It then attaches service error metadata to
 * whichever exception results before throwing it.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AgentRegistryControlException
import aws.sdk.kotlin.services.agentregistrycontrol.model.RecordType
import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus
import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordResponse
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

class UpdateRegistryRecordOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRegistryRecordResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): UpdateRegistryRecordResponse {
        // A non-success status throws here, because the error function returns Nothing, so the
        // builder code below runs only for success responses.
        if (!call.response.status.isSuccess()) {
            throwUpdateRegistryRecordError(context, call, payload)
        }

        val builder = UpdateRegistryRecordResponse.Builder()
        // A null payload leaves every builder field unset rather than failing.
        payload?.let { deserializeUpdateRegistryRecordOperationBody(builder, it) }
        // correctErrors runs on the builder whether or not a body was read, and always before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeUpdateRegistryRecordOperationBody(builder: UpdateRegistryRecordResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are rebuilt on every call, and the indexes the loop below matches on come
    // from registering them in OBJ_DESCRIPTOR.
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
        // The loop reads one JSON key per pass until findNextFieldIndex returns null at the end of
        // the object.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Timestamps arrive as ISO 8601 strings, for example "2024-01-01T00:00:00Z", and
                // are parsed into Instants.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested descriptors value is handed to a separate function that reads from
                // the same deserializer at the current position.
                DESCRIPTORS_DESCRIPTOR.index -> builder.descriptors = deserializeDescriptorsDocument(deserializer)
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RECORDARN_DESCRIPTOR.index -> builder.recordArn = deserializeString()
                RECORDID_DESCRIPTOR.index -> builder.recordId = deserializeString()
                // The enum is built from its raw string through RecordType.fromValue rather than
                // read as a native enum.
                RECORDTYPE_DESCRIPTOR.index -> builder.recordType = RecordType.fromValue(deserializeString())
                RECORDVERSION_DESCRIPTOR.index -> builder.recordVersion = deserializeString()
                REGISTRYARN_DESCRIPTOR.index -> builder.registryArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = RegistryRecordStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // The else branch skips keys not listed in OBJ_DESCRIPTOR, so extra fields in a
                // response do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Always throws, so the caller never receives a return value.
 */
internal fun throwUpdateRegistryRecordError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the response so that the error deserializers and
    // the metadata step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body or headers cannot be parsed as a restJson1 error, a generic service exception
    // wrapping the cause is thrown, and it carries no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = AgentRegistryControlException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, errorDetails = null)
        throw err
    }

    // The error code selects one of six typed exceptions. Any other code, such as an unrecognised
    // name, yields a generic AgentRegistryControlException built from the parsed message.
    val err = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AgentRegistryControlException(errorDetails.message)
    }

    // Metadata is taken from the wrapped response and the parsed details, and it is set on every
    // exception produced by the dispatch above.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
