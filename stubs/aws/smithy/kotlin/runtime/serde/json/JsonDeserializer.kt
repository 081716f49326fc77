// Stands in for the runtime library: reads JSON with jackson-core's streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.time.format.DateTimeParseException

// findNextFieldIndex's answer for an unknown key; differs from every index, registered (>= 0) or not (-1).
private const val UNKNOWN_FIELD = -2

/**
 * Nested values are read through this same instance, so every reader shares one token stream.
 * One token of lookahead lets each read start at the current position.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, ElementIterator, EntryIterator {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null
    private var hasPeeked = false

    private fun peek(): JsonToken? {
        if (!hasPeeked) {
            peeked = parser.nextToken()
            hasPeeked = true
        }
        return peeked
    }

    // After next() the parser stands on the returned token, so its text can be read.
    private fun next(): JsonToken? {
        val token = peek()
        hasPeeked = false
        return token
    }

    private fun expect(expected: JsonToken) {
        val token = next()
        if (token != expected) throw DeserializationException("expected $expected but found $token")
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return JsonFieldIterator(descriptor)
    }

    override fun beginList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun beginMap(descriptor: SdkFieldDescriptor): EntryIterator {
        expect(JsonToken.START_OBJECT)
        return this
    }

    override fun hasNextElement(): Boolean = !endsWith(JsonToken.END_ARRAY)

    override fun hasNextEntry(): Boolean = !endsWith(JsonToken.END_OBJECT)

    // Consumes the closing token if it is next.
    private fun endsWith(end: JsonToken): Boolean {
        if (peek() != end) return false
        next()
        return true
    }

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean {
        if (peek() != JsonToken.VALUE_NULL) return true
        next()
        return false
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    private fun skipValue() {
        when (next()) {
            JsonToken.START_OBJECT, JsonToken.START_ARRAY -> parser.skipChildren()
            null, JsonToken.END_OBJECT, JsonToken.END_ARRAY, JsonToken.FIELD_NAME ->
                throw DeserializationException("expected a value")
            else -> {}
        }
    }

    private fun deserializeInstant(format: TimestampFormat): Instant {
        val text = deserializeString()
        return when (format) {
            TimestampFormat.ISO_8601 -> try {
                Instant(java.time.Instant.parse(text))
            } catch (ex: DateTimeParseException) {
                throw DeserializationException("invalid ISO-8601 timestamp: $text")
            }
        }
    }

    private inner class JsonFieldIterator(descriptor: SdkObjectDescriptor) : FieldIterator {
        private val fieldsByName = descriptor.fields.associateBy { it.serialName }
        private val ignoredKeys = descriptor.traits.filterIsInstance<IgnoreKey>().map { it.key }.toSet()

        override fun findNextFieldIndex(): Int? {
            while (true) {
                if (next() == JsonToken.END_OBJECT) return null
                if (parser.currentToken() != JsonToken.FIELD_NAME) throw DeserializationException("expected a key or the end of an object")
                val name = parser.currentName()
                val field = fieldsByName[name]
                when {
                    field != null && nextHasValue() -> return field.index
                    field != null -> continue // null value: treated as absent
                    name in ignoredKeys -> skipValue()
                    else -> return UNKNOWN_FIELD
                }
            }
        }

        override fun skipValue() = this@JsonDeserializer.skipValue()

        override fun deserializeString(): String = this@JsonDeserializer.deserializeString()

        override fun deserializeInstant(format: TimestampFormat): Instant = this@JsonDeserializer.deserializeInstant(format)
    }
}
