// Stands in for the runtime library: the request a serializer builds.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    val headers: Headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

class UrlBuilder {
    val path: PathBuilder = PathBuilder()

    /** Query parameters, decoded; the sender encodes them. */
    val parameters: MutableList<Pair<String, String>> = mutableListOf()
}

class PathBuilder {
    private val segments = mutableListOf<String>()

    /** Appends already-encoded segments. */
    fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.block()
    }

    /** "/" followed by the segments joined with "/"; setting it replaces the segments. */
    var encoded: String
        get() = "/" + segments.joinToString("/")
        set(value) {
            segments.clear()
            val rest = value.removePrefix("/")
            if (rest.isNotEmpty()) segments.addAll(rest.split("/"))
        }
}
