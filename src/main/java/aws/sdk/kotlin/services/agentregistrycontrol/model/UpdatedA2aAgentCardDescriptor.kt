/*
 * Wraps one optional UpdatedA2aAgentCardDescriptorFields value in an immutable object created
 * through a Builder, either by the companion invoke or by copy, which fills the Builder from an
 * existing instance. No field is required, so build cannot fail on a missing value, and
 * correctErrors has nothing to fill in and just returns the Builder.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatedA2aAgentCardDescriptor private constructor(builder: Builder) {
    public val optionalValue: UpdatedA2aAgentCardDescriptorFields? = builder.optionalValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdatedA2aAgentCardDescriptor = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatedA2aAgentCardDescriptor(")
        append("optionalValue=$optionalValue")
        append(")")
    }

    /**
     * With a single field the hash is just that field's hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = optionalValue?.hashCode() ?:0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedA2aAgentCardDescriptor

        if (optionalValue != other.optionalValue) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdatedA2aAgentCardDescriptor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var optionalValue: UpdatedA2aAgentCardDescriptorFields? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatedA2aAgentCardDescriptor) : this() {
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): UpdatedA2aAgentCardDescriptor = UpdatedA2aAgentCardDescriptor(this)

        // Replaces optionalValue with whatever UpdatedA2aAgentCardDescriptorFields.invoke builds
        // from the block, discarding any earlier value.
        public fun optionalValue(block: UpdatedA2aAgentCardDescriptorFields.Builder.() -> Unit) {
            this.optionalValue = UpdatedA2aAgentCardDescriptorFields.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
