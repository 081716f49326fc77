// Stands in for the runtime library: source of idempotency tokens.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

fun interface IdempotencyTokenProvider {
    fun generateToken(): String
}

/**
 * Every context gets this same random-UUID source, unlike the runtime, whose accessor first looks
 * for a provider configured in the context.
 */
private val randomUuidTokens = IdempotencyTokenProvider { UUID.randomUUID().toString() }

/** Gives a new random UUID string on each generateToken() call. */
val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = randomUuidTokens
