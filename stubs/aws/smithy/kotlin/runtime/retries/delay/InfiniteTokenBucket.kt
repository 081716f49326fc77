// Stands in for the runtime library: token buckets that gate retry attempts.
package aws.smithy.kotlin.runtime.retries.delay

/** Called before each attempt; may suspend until the attempt is allowed. */
interface RetryTokenBucket {
    /**
     * Returns nothing, unlike the runtime's acquireToken, which gives a RetryToken that is told of
     * each attempt's success or failure.
     */
    suspend fun acquireToken()
}

/** Never withholds an attempt. */
object InfiniteTokenBucket : RetryTokenBucket {
    override suspend fun acquireToken() {}
}
