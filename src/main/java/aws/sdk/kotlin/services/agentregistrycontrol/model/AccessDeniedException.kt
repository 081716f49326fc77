/*
 * Models the service error raised when the caller lacks permission, carrying only a message that
 * is passed to the shared base exception. Construction goes through Builder, and init tags each
 * instance's error metadata as a client-side error. Equality and hashing depend on the message
 * alone, so two instances with the same text compare equal whatever their stack trace or cause.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * You don't have sufficient permissions to perform this action
 */
public class AccessDeniedException private constructor(builder: Builder) : aws.sdk.kotlin.services.agentregistrycontrol.model.AgentRegistryControlException(builder.message) {


    init {
        // Runs on every construction, including copy, so the client error type is always set
        // before the object can be used.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.AccessDeniedException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AccessDeniedException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccessDeniedException

        if (message != other.message) return false

        return true
    }

    /**
     * Starts a builder from this instance's message; the block may change it before a new
     * exception is built.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.agentregistrycontrol.model.AccessDeniedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.AccessDeniedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder = apply {
        }

    }

}
