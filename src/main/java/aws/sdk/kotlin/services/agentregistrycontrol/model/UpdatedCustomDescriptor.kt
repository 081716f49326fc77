/*
 * Wraps one optional UpdatedCustomDescriptorFields value in an immutable object that can only be
 * made through its nested Builder. The companion invoke and copy each run a caller block on a
 * Builder, either empty or seeded from an existing instance. They then call build, which passes
 * the builder to the private constructor. equals, hashCode and toString all derive from that
 * single field.
 */
@file:JvmName("UpdatedCustomDescriptorKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatedCustomDescriptor private constructor(builder: Builder) {
    public val optionalValue: UpdatedCustomDescriptorFields? = builder.optionalValue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatedCustomDescriptor = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatedCustomDescriptor(")
        append("optionalValue=$optionalValue")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing value hashes to 0, which agrees with equals treating two instances that both
        // hold null as equal.
        var result = optionalValue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedCustomDescriptor

        if (optionalValue != other.optionalValue) return false

        return true
    }

    /**
     * The original stays unchanged, and with the default empty block the result is a new instance
     * equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdatedCustomDescriptor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var optionalValue: UpdatedCustomDescriptorFields? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatedCustomDescriptor) : this() {
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): UpdatedCustomDescriptor = UpdatedCustomDescriptor(this)
        public inline fun optionalValue(block: UpdatedCustomDescriptorFields.Builder.() -> Unit) {
            // Replaces any value already set with a new UpdatedCustomDescriptorFields built from
            // the block.
            this.optionalValue = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedCustomDescriptorFieldsDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {}
    }
}

/**
 * Marked published so the public inline optionalValue function, whose body is copied into callers,
 * may refer to this companion.
 */
@PublishedApi
internal val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedCustomDescriptorFieldsDslBuilderRef = UpdatedCustomDescriptorFields
