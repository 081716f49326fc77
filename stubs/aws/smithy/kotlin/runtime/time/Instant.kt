// Stands in for the runtime library: a point in time, wrapping java.time.Instant.
package aws.smithy.kotlin.runtime.time

class Instant internal constructor(internal val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && other.value == value

    override fun hashCode(): Int = value.hashCode()

    /** ISO-8601, e.g. 2024-01-31T12:00:00Z. */
    override fun toString(): String = value.toString()

    companion object {
        fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))
    }
}

/**
 * Only ISO_8601, unlike the runtime's TimestampFormat, which also has EPOCH_SECONDS and RFC_5322,
 * among others.
 */
enum class TimestampFormat {
    /** A string such as "2024-01-31T12:00:00Z"; an offset such as "+01:00" is accepted too. */
    ISO_8601,
}
