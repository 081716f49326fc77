// Stands in for the runtime library: HTTP request methods.
package aws.smithy.kotlin.runtime.http

/**
 * Lacks HEAD and OPTIONS, which the runtime's HttpMethod also has.
 */
enum class HttpMethod { GET, POST, PUT, PATCH, DELETE }
