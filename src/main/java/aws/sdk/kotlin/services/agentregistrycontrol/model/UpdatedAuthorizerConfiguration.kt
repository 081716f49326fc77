/*
 * Wraps one optional authorizer configuration for an update and can only be built through the
 * nested Builder. invoke starts from an empty builder and copy from this instance; each applies
 * the block and then builds. equals, hashCode and toString rest on optionalValue alone.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Wraps the updated authorizer configuration. A null optionalValue is valid.
 */
public class UpdatedAuthorizerConfiguration private constructor(builder: Builder) {
    /**
     * The updated authorizer configuration.
     */
    public val optionalValue: AuthorizerConfiguration? = builder.optionalValue

    public companion object {
        /**
         * optionalValue stays null unless the block assigns it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatedAuthorizerConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatedAuthorizerConfiguration(")
        append("optionalValue=$optionalValue")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash equals optionalValue's hash, or 0 when it is null.
        var result = optionalValue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as UpdatedAuthorizerConfiguration

        if (optionalValue != other.optionalValue) return false

        return true
    }

    /**
     * The block sees this instance's optionalValue already set, so leaving it untouched keeps it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdatedAuthorizerConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The updated authorizer configuration.
         */
        public var optionalValue: AuthorizerConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatedAuthorizerConfiguration) : this() {
            // Copies the value so a rebuilt instance equals x until changed.
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): UpdatedAuthorizerConfiguration = UpdatedAuthorizerConfiguration(this)

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
