/*
 * Turns the JSON body of a ValidationException error response into the exception. deserialize
 * makes a builder and lets the private reader fill in message when a payload exists. It then runs
 * correctErrors and builds, in that order on every path.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds ValidationException from the JSON body alone.
 */
class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // With no payload the exception is still built, with message left unset.
        payload?.let { deserializeValidationExceptionError(builder, it) }
        // Runs whether or not a payload was read, including when it is null, so correctErrors'
        // defaults are in place before build() in every case.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Only the message key is read; every other key in the error body is skipped.
 */
private fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives MESSAGE_DESCRIPTOR's index for the message key and null once
        // the object has no more keys. For any other key it gives a different value, and skipValue
        // then consumes that whole value, nested objects and arrays included, so the loop lands on
        // the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
