// Stands in for the runtime library: reads the code and message of a restJson1 error response.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-ErrorType header, else the body's "code", else its "__type";
     * the message from the body's "message" or "Message". Throws if a non-empty body is not a JSON object.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = if (payload == null || payload.isEmpty()) emptyMap() else readTopLevelStrings(payload)
        val code = headers["X-Amzn-ErrorType"] ?: body["code"] ?: body["__type"]
        val message = body["message"] ?: body["Message"]
        return ErrorDetails(code?.let(::sanitizeCode), message)
    }

    // "ns#Name:extra" -> "Name"
    private fun sanitizeCode(code: String): String = code.substringBefore(':').substringAfter('#')

    private fun readTopLevelStrings(payload: ByteArray): Map<String, String> {
        val result = mutableMapOf<String, String>()
        JsonFactory().createParser(payload).use { parser ->
            when (parser.nextToken()) {
                null -> return result
                JsonToken.START_OBJECT -> {}
                else -> throw DeserializationException("error body is not a JSON object")
            }
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                when (parser.nextToken()) {
                    JsonToken.VALUE_STRING -> result[name] = parser.text
                    else -> parser.skipChildren()
                }
            }
        }
        return result
    }
}
