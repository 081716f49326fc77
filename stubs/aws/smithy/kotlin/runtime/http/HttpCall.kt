// Stands in for the runtime library: an HTTP exchange and its status code.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Holds only the response, unlike the runtime's HttpCall, which also carries the request that
 * produced it.
 */
data class HttpCall(val response: HttpResponse)

data class HttpStatusCode(val value: Int)

/** True for 2xx. */
fun HttpStatusCode.isSuccess(): Boolean = value in 200..299
