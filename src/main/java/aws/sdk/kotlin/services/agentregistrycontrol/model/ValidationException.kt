/*
 * Defines the service error raised for input that fails validation, with an optional message as
 * its only state. build passes the message to the superclass constructor, and init then tags the
 * error metadata as a client error. equals, hashCode and toString are based on the message, and
 * copy rebuilds a new exception through the Builder.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The input fails to satisfy the constraints of the operation.
 */
public class ValidationException private constructor(builder: Builder) : AgentRegistryControlException(builder.message) {
    init {
        // Set in init, so every instance, including each copy, is marked as a client-side error.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Inline, so build and the builder constructor are PublishedApi for the inlined call site.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ValidationException(")
        append("message=$message")
        append(")")
    }

    /**
     * Only message feeds equality and hashing.
     */
    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so only another ValidationException can be equal.
        if (other == null || this::class != other::class) return false

        other as ValidationException

        if (message != other.message) return false

        return true
    }

    /**
     * Reuses the current message unless the block sets another, and returns a new exception
     * object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ValidationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // May stay null; whatever is here is handed to the superclass constructor as the exception
        // message.
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        // apply with an empty body returns this builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
