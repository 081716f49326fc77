/*
 * Models the service's unexpected internal error as an exception whose only data is a message.
 * Instances are made by running a builder block, either from scratch through the companion invoke
 * or seeded from an existing instance through copy. Equality, hashing and text form depend only on
 * the message.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The exception that occurs when the system encounters an unexpected internal error.
 */
public class InternalServerException private constructor(builder: Builder) : AgentRegistryControlException(builder.message) {
    init {
        // This runs on every construction, including copies, so each instance is tagged as a
        // Server error in its metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which keeps hashing consistent with equals.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServerException
        if (message != other.message) return false

        return true
    }

    /**
     * The builder starts with this instance's message, so an empty block yields an equal instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        /**
         * A message describing the error.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.message = x.message
        }
        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        // This is a no-op here because no field needs a fallback value.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
