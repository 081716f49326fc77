// Stands in for the runtime library: an in-memory HTTP body.
package aws.smithy.kotlin.runtime.http

sealed class HttpBody {
    /** The body's bytes, or null when there are none. */
    abstract fun readAll(): ByteArray?

    object Empty : HttpBody() {
        override fun readAll(): ByteArray? = null
    }

    class Bytes(val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray? = bytes
    }

    companion object {
        /** [Empty] for null or no bytes. */
        fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}
