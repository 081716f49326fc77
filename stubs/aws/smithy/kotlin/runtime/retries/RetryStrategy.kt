// Stands in for the runtime library: retry strategies and their outcomes.
package aws.smithy.kotlin.runtime.retries

import aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
import aws.smithy.kotlin.runtime.retries.delay.RetryTokenBucket
import aws.smithy.kotlin.runtime.retries.policy.RetryDirective
import aws.smithy.kotlin.runtime.retries.policy.RetryPolicy
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.pow
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

interface RetryStrategy {
    /** Runs [block] until [policy] ends the loop or attempts run out. */
    suspend fun <R> retry(policy: RetryPolicy<R>, block: suspend () -> R): Outcome<R>
}

sealed class Outcome<out T> {
    abstract val attempts: Int

    data class Response<out T>(override val attempts: Int, val response: T) : Outcome<T>()
}

/** The retry loop ended without success: a failure state was reached, or attempts ran out. */
class RetryFailureException(message: String, val attempts: Int, val lastResponse: Any?) : RuntimeException(message)

/**
 * Up to maxAttempts attempts. The delay before attempt n+1 is
 * min(initialDelay * scaleFactor^(n-1), maxBackoff), less a random fraction of it up to jitter.
 */
class StandardRetryStrategy(block: Config.() -> Unit = {}) : RetryStrategy {
    class Config {
        var maxAttempts: Int = 3
        /**
         * Defaults to a bucket that never withholds an attempt, unlike the runtime's
         * StandardRetryStrategy, whose default is a StandardRetryTokenBucket.
         */
        var tokenBucket: RetryTokenBucket = InfiniteTokenBucket
        internal val delay = DelayConfig()

        fun delayProvider(block: DelayConfig.() -> Unit) {
            delay.block()
        }
    }

    class DelayConfig {
        var initialDelay: Duration = 10.milliseconds
        var scaleFactor: Double = 1.5
        var jitter: Double = 1.0
        var maxBackoff: Duration = 20.seconds
    }

    private val config = Config().apply(block)

    override suspend fun <R> retry(policy: RetryPolicy<R>, block: suspend () -> R): Outcome<R> {
        var lastResponse: R? = null
        for (attempt in 1..config.maxAttempts) {
            if (attempt > 1) delay(backoff(attempt - 1))
            config.tokenBucket.acquireToken()
            val result = try {
                Result.success(block())
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                Result.failure(ex)
            }
            lastResponse = result.getOrNull()
            when (policy.evaluate(result)) {
                RetryDirective.TerminateAndSucceed -> return Outcome.Response(attempt, result.getOrThrow())
                RetryDirective.TerminateAndFail -> {
                    val response = result.getOrThrow()
                    throw RetryFailureException("The wait reached a failure state after $attempt attempt(s)", attempt, response)
                }
                RetryDirective.Retry -> {}
            }
        }
        throw RetryFailureException("The wait gave up after ${config.maxAttempts} attempt(s) without reaching a terminal state", config.maxAttempts, lastResponse)
    }

    // The delay before attempt n+1.
    private fun backoff(n: Int): Duration {
        val d = config.delay
        val base = minOf(d.initialDelay * d.scaleFactor.pow(n - 1), d.maxBackoff)
        return base * (1 - d.jitter * Random.nextDouble())
    }
}
