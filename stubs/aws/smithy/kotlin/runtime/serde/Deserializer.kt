// Stands in for the runtime library: format-neutral deserializer interfaces.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

class DeserializationException(message: String) : RuntimeException(message)

/** Reads values at its current position; the begin* calls each consume the opening of a value. */
interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator

    fun beginList(descriptor: SdkFieldDescriptor): ElementIterator

    fun beginMap(descriptor: SdkFieldDescriptor): EntryIterator
}

interface FieldIterator {
    /**
     * Index of the next registered field, or null once the object has ended. A key that matches no
     * registered field gives a value no field has; call [skipValue] then. Registered fields whose
     * value is null, and keys named by an IgnoreKey trait, are passed over.
     */
    fun findNextFieldIndex(): Int?

    /** Skips the current field's value, however deeply nested. */
    fun skipValue()

    fun deserializeString(): String

    fun deserializeInstant(format: TimestampFormat): Instant
}

interface ElementIterator {
    /** False once the list has ended. */
    fun hasNextElement(): Boolean

    /** False, consuming it, if the next value is null. */
    fun nextHasValue(): Boolean

    fun deserializeString(): String
}

interface EntryIterator {
    /** False once the map has ended. */
    fun hasNextEntry(): Boolean

    fun key(): String

    /** False, consuming it, if the next value is null. */
    fun nextHasValue(): Boolean

    fun deserializeString(): String
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    beginStruct(descriptor).block()

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    beginList(descriptor).block()

fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T =
    beginMap(descriptor).block()
