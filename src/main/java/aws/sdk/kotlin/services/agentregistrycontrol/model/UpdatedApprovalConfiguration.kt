/*
 * Wraps one optional approval configuration so a registry update can carry it, created only
 * through the nested Builder. The companion invoke and copy both apply a block to a builder and
 * then build. equals, hashCode and toString depend only on optionalValue.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Wraps the updated approval configuration. A null optionalValue is valid.
 */
public class UpdatedApprovalConfiguration private constructor(builder: Builder) {
    /**
     * The updated approval configuration for the registry.
     */
    public val optionalValue: ApprovalConfiguration? = builder.optionalValue

    public companion object {
        /**
         * Starts from an empty builder, so optionalValue is null unless the block sets it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatedApprovalConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatedApprovalConfiguration(")
        append("optionalValue=$optionalValue")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is optionalValue's hash, or 0 for null.
        var result = optionalValue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedApprovalConfiguration

        if (optionalValue != other.optionalValue) return false

        return true
    }

    /**
     * Keeps the current optionalValue unless the block assigns a new one. The receiver is left as
     * it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdatedApprovalConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The updated approval configuration for the registry.
         */
        public var optionalValue: ApprovalConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatedApprovalConfiguration) : this() {
            // Carrying the value over lets copy produce an equal instance from an empty block.
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): UpdatedApprovalConfiguration = UpdatedApprovalConfiguration(this)

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
