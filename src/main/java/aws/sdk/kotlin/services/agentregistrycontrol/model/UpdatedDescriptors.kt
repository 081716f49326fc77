/*
 * Wraps an optional UpdatedDescriptorsFields value so it can be passed or compared as one
 * immutable object. Because the constructor is private, construction always goes through Builder:
 * invoke starts empty, copy starts from this instance's value, and the nested optionalValue block
 * builds the inner fields in place.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdatedDescriptors private constructor(builder: Builder) {
    val optionalValue: UpdatedDescriptorsFields? = builder.optionalValue

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptors = Builder().apply(block).build()
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdatedDescriptors = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("UpdatedDescriptors(")
        append("optionalValue=$optionalValue")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashing and equality rest only on the wrapped value; a null value contributes 0.
        var result = optionalValue.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdatedDescriptors

        if (optionalValue != other.optionalValue) return false

        return true
    }

    @Suppress("DEPRECATION")
    @SdkDsl
    class Builder {
        var optionalValue: UpdatedDescriptorsFields? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptors) : this() {
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptors = aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptors(this)

        /**
         * Replaces rather than merges with any earlier value: the block starts a new
         * UpdatedDescriptorsFields builder, so fields set on a previous value are not carried
         * over.
         */
        fun optionalValue(block: UpdatedDescriptorsFields.Builder.() -> Unit) {
            this.optionalValue = UpdatedDescriptorsFields.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
