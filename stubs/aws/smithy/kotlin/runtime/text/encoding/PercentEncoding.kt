// Stands in for the runtime library: percent-encoding for URL paths.
package aws.smithy.kotlin.runtime.text.encoding

/** Keeps the characters it allows and writes every other one as %XX per UTF-8 byte (uppercase hex). */
class PercentEncoding private constructor(private val allowed: Set<Char>) {
    fun encode(value: String): String = buildString {
        // Every allowed character is ASCII, so any byte of a multi-byte character is encoded.
        for (byte in value.toByteArray(Charsets.UTF_8)) {
            val b = byte.toInt() and 0xFF
            if (b < 0x80 && b.toChar() in allowed) append(b.toChar()) else append("%%%02X".format(b))
        }
    }

    companion object {
        private val unreserved = ('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')
        private val subDelims = listOf('!', '$', '&', '\'', '(', ')', '*', '+', ',', ';', '=')
        private val segmentChars = (unreserved + subDelims + listOf(':', '@')).toSet()

        /** For a path: also keeps '/'. */
        val path: PercentEncoding = PercentEncoding(segmentChars + '/')

        /** For a label bound to one path segment: encodes '/' too. */
        val smithyLabel: PercentEncoding = PercentEncoding(segmentChars)
    }
}
