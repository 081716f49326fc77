package aws.sdk.kotlin.services.agentregistrycontrol.waiters

import aws.sdk.kotlin.services.agentregistrycontrol.AgentRegistryControlClient
import aws.sdk.kotlin.services.agentregistrycontrol.model.GetRegistryRecordRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.GetRegistryRecordResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.GetRegistryRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.GetRegistryResponse
import aws.smithy.kotlin.runtime.retries.Outcome
import aws.smithy.kotlin.runtime.retries.RetryStrategy
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy
import aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
import aws.smithy.kotlin.runtime.retries.policy.AcceptorRetryPolicy
import aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor
import aws.smithy.kotlin.runtime.retries.policy.RetryDirective
import kotlin.time.Duration.Companion.milliseconds

/**
 * Call [AgentRegistryControlClient.getRegistry] until the registry becomes ready or an error occurs.
 * @param block Builder block for [GetRegistryRequest.Builder]
 * @return [Outcome] wrapping the eventual result of the long running operation.
 */
suspend fun AgentRegistryControlClient.waitUntilRegistryReady(block: GetRegistryRequest.Builder.() -> Unit): Outcome<GetRegistryResponse> = waitUntilRegistryReady(GetRegistryRequest { block() })
/**
 * Call [AgentRegistryControlClient.getRegistry] until the registry becomes ready or an error occurs.
 *
 * @param request [GetRegistryRequest]
 * @param retryStrategy strategy to use instead of the default one when not null
 * @return [Outcome] wrapping the eventual result of the long running operation.
 */
suspend fun AgentRegistryControlClient.waitUntilRegistryReady(request: GetRegistryRequest, retryStrategy: RetryStrategy? = null): Outcome<GetRegistryResponse> {
    // A caller-supplied strategy replaces all of these settings, including the attempt limit and
    // delays.
    val strategy = retryStrategy ?: StandardRetryStrategy {
        maxAttempts = 20
        // An infinite bucket never withholds attempts, so only maxAttempts and the backoff limit
        // polling.
        tokenBucket = InfiniteTokenBucket
        delayProvider  {
            // Before jitter, delays grow by 1.5 each time: 30s, 45s, 67.5s, 101.25s, then stay at
            // the 120s cap. Twenty attempts therefore span about half an hour or more.
            initialDelay = 30_000.milliseconds
            scaleFactor = 1.5
            jitter = 1.0
            maxBackoff = 120_000.milliseconds
        }
    }

    // Any status not listed here, or a missing status, matches no acceptor, so polling continues
    // until attempts run out. The success and failure statuses are distinct, so at most one
    // acceptor matches a response.
    val policy = AcceptorRetryPolicy<GetRegistryRequest, GetRegistryResponse>(
        request,
        listOf(
            OutputAcceptor(RetryDirective.TerminateAndSucceed) { it.status?.value == "READY" },
            OutputAcceptor(RetryDirective.TerminateAndFail) { it.status?.value == "CREATE_FAILED" },
            OutputAcceptor(RetryDirective.TerminateAndFail) { it.status?.value == "UPDATE_FAILED" },
            OutputAcceptor(RetryDirective.TerminateAndFail) { it.status?.value == "DELETE_FAILED" },
        )
    )

    // The same request object is sent on every attempt.
    return strategy.retry(policy) { getRegistry(request) }
}

/**
 * Call [AgentRegistryControlClient.getRegistryRecord] until the registryRecord becomes approved or an error occurs.
 * @param block Builder block for [GetRegistryRecordRequest.Builder]
 * @return [Outcome] wrapping the eventual result of the long running operation.
 */
suspend fun AgentRegistryControlClient.waitUntilRegistryRecordApproved(block: GetRegistryRecordRequest.Builder.() -> Unit): Outcome<GetRegistryRecordResponse> = waitUntilRegistryRecordApproved(GetRegistryRecordRequest { block() })
/**
 * Call [AgentRegistryControlClient.getRegistryRecord] until the registryRecord becomes approved or an error occurs.
 *
 * @param request [GetRegistryRecordRequest]
 * @param retryStrategy strategy to use instead of the default one when not null
 * @return [Outcome] wrapping the eventual result of the long running operation.
 */
suspend fun AgentRegistryControlClient.waitUntilRegistryRecordApproved(request: GetRegistryRecordRequest, retryStrategy: RetryStrategy? = null): Outcome<GetRegistryRecordResponse> {
    // Uses the same default timing as waitUntilRegistryReady.
    val strategy = retryStrategy ?: StandardRetryStrategy {
        maxAttempts = 20
        tokenBucket = InfiniteTokenBucket
        delayProvider  {
            initialDelay = 30_000.milliseconds
            scaleFactor = 1.5
            jitter = 1.0
            maxBackoff = 120_000.milliseconds
        }
    }

    // REJECTED ends the wait as a failure, unlike statuses outside this list, which keep polling.
    val policy = AcceptorRetryPolicy<GetRegistryRecordRequest, GetRegistryRecordResponse>(
        request,
        listOf(
            OutputAcceptor(RetryDirective.TerminateAndSucceed) { it.status?.value == "APPROVED" },
            OutputAcceptor(RetryDirective.TerminateAndFail) { it.status?.value == "REJECTED" },
            OutputAcceptor(RetryDirective.TerminateAndFail) { it.status?.value == "CREATE_FAILED" },
            OutputAcceptor(RetryDirective.TerminateAndFail) { it.status?.value == "UPDATE_FAILED" },
        )
    )

    return strategy.retry(policy) { getRegistryRecord(request) }
}
