// Stands in for the runtime library: policies that judge each attempt's result.
package aws.smithy.kotlin.runtime.retries.policy

/**
 * The retry case carries no reason here, unlike the runtime's RetryDirective, whose RetryError
 * holds a RetryErrorType.
 */
sealed class RetryDirective {
    /** Stop and return the response. */
    object TerminateAndSucceed : RetryDirective()

    /** Stop and fail: rethrow the attempt's exception, or report a failure state for a response. */
    object TerminateAndFail : RetryDirective()

    /** Make another attempt. */
    object Retry : RetryDirective()
}

interface RetryPolicy<in R> {
    fun evaluate(result: Result<R>): RetryDirective
}

abstract class Acceptor<in I, in O>(val directive: RetryDirective) {
    abstract fun matches(request: I, result: Result<O>): Boolean
}

/** Matches a successful output for which [matcher] is true. */
class OutputAcceptor<O>(directive: RetryDirective, private val matcher: (O) -> Boolean) : Acceptor<Any?, O>(directive) {
    override fun matches(request: Any?, result: Result<O>): Boolean = result.getOrNull()?.let(matcher) ?: false
}

/**
 * The first acceptor that matches gives the directive. A successful output no acceptor matches is
 * retried; an exception no acceptor matches ends the wait.
 */
class AcceptorRetryPolicy<I, O>(private val input: I, private val acceptors: List<Acceptor<I, O>>) : RetryPolicy<O> {
    override fun evaluate(result: Result<O>): RetryDirective =
        acceptors.firstOrNull { it.matches(input, result) }?.directive
            ?: if (result.isSuccess) RetryDirective.Retry else RetryDirective.TerminateAndFail
}
