/*
 * Turns the HTTP response of the registry update call into an UpdateRegistryResponse, or into a
 * thrown exception. The deserialize method checks the status first. A failed response goes to
 * throwUpdateRegistryError, which reads the restJson1 error code and hands the body to the
 * matching per-error deserializer. A successful body is read field by field into a builder by
 * deserializeUpdateRegistryOperationBody. Only after parsing does the builder run correctErrors
 * and build, so both steps see every field the body set.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.AgentRegistryControlException
import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryStatus
import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

class UpdateRegistryOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRegistryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRegistryResponse {
        // throwUpdateRegistryError returns Nothing, so for a non-success status control never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) throwUpdateRegistryError(context, call, payload)
        val builder = UpdateRegistryResponse.Builder()
        // A null payload leaves every builder field unset rather than failing.
        if (payload != null) deserializeUpdateRegistryOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateRegistryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Puts the already-read bytes back onto the response, so each per-error deserializer and the
    // metadata setter get a call that carries this payload.
    val payloadCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = AgentRegistryControlException("Failed to parse response as 'restJson1' error", cause = ex)
        setAseErrorMetadata(exception, payloadCall.response, null)
        throw exception
    }
    // The parsed code picks the deserializer; for example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer. Any code not listed, including a missing one, falls to a
    // generic exception that holds only the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> {
            ServiceQuotaExceededExceptionDeserializer().deserialize(context, payloadCall, payload)
        }
        "ThrottlingException" -> {
            ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload)
        }
        "AccessDeniedException" -> {
            AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload)
        }
        "InternalServerException" -> {
            InternalServerExceptionDeserializer().deserialize(context, payloadCall, payload)
        }
        "ValidationException" -> {
            ValidationExceptionDeserializer().deserialize(context, payloadCall, payload)
        }
        "ConflictException" -> {
            ConflictExceptionDeserializer().deserialize(context, payloadCall, payload)
        }
        "ResourceNotFoundException" -> {
            ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload)
        }
        else -> AgentRegistryControlException(errorDetails.message)
    }
    // Every exception built by the when, mapped or generic, gets the response and error details
    // attached before it is thrown.
    setAseErrorMetadata(exception, payloadCall.response, errorDetails)
    throw exception
}

internal fun deserializeUpdateRegistryOperationBody(builder: UpdateRegistryResponse.Builder, payload: ByteArray) {
val deserializer = JsonDeserializer(payload)
// These descriptors are rebuilt on each call. The when below dispatches on each descriptor's index
// within OBJ_DESCRIPTOR, so every field read must be registered there.
val APPROVALCONFIGURATIONDESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("approvalConfiguration"))
val CREATEDATDESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
val DESCRIPTIONDESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
val DISCOVERYCONFIGURATIONDESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("discoveryConfiguration"))
val NAMEDESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
val REGISTRYARNDESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("registryArn"))
val REGISTRYIDDESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("registryId"))
val STATUSDESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
val STATUSREASONDESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
val UPDATEDATDESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(APPROVALCONFIGURATIONDESCRIPTOR)
    field(CREATEDATDESCRIPTOR)
    field(DESCRIPTIONDESCRIPTOR)
    field(DISCOVERYCONFIGURATIONDESCRIPTOR)
    field(NAMEDESCRIPTOR)
    field(REGISTRYARNDESCRIPTOR)
    field(REGISTRYIDDESCRIPTOR)
    field(STATUSDESCRIPTOR)
    field(STATUSREASONDESCRIPTOR)
    field(UPDATEDATDESCRIPTOR)
}
deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    // Reads keys until findNextFieldIndex returns null at the end of the object. Keys with no
    // descriptor are passed over with skipValue, so extra fields in the response do not break
    // parsing.
    loop@ while(true) {
        when (findNextFieldIndex()) {
            // Nested structures are read by their own document functions, which continue from the
            // same deserializer position.
            APPROVALCONFIGURATIONDESCRIPTOR.index -> builder.approvalConfiguration = deserializeApprovalConfigurationDocument(deserializer)
            // Both timestamps are read as ISO 8601 strings.
            CREATEDATDESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
            DESCRIPTIONDESCRIPTOR.index -> builder.description = deserializeString()
            DISCOVERYCONFIGURATIONDESCRIPTOR.index -> builder.discoveryConfiguration = deserializeDiscoveryConfigurationDocument(deserializer)
            NAMEDESCRIPTOR.index -> builder.name = deserializeString()
            REGISTRYARNDESCRIPTOR.index -> builder.registryArn = deserializeString()
            REGISTRYIDDESCRIPTOR.index -> builder.registryId = deserializeString()
            // The status arrives as a plain string and is turned into the enum by
            // RegistryStatus.fromValue.
            STATUSDESCRIPTOR.index -> builder.status = deserializeString().let { RegistryStatus.fromValue(it) }
            STATUSREASONDESCRIPTOR.index -> builder.statusReason = deserializeString()
            UPDATEDATDESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
            null -> break@loop
            else -> skipValue()
        }
    }
}
}
