/*
 * Holds one optional DescriptorSource in an immutable wrapper with structural equality. Instances
 * come from the companion invoke or from copy, both of which apply a block to a Builder and then
 * call build. Because copy seeds the builder from the current value, a block that sets nothing
 * yields an instance equal to the original.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdatedDescriptorSource private constructor(builder: Builder) {
    val optionalValue: DescriptorSource? = builder.optionalValue

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorSource = Builder().apply(block).build()
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdatedDescriptorSource = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("UpdatedDescriptorSource(")
        // Unlike a redacted field, the nested value is printed in full through its own toString,
        // or as null.
        append("optionalValue=$optionalValue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = optionalValue.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdatedDescriptorSource

        if (optionalValue != other.optionalValue) return false

        return true
    }

    @Suppress("DEPRECATION")
    @SdkDsl
    class Builder {
        var optionalValue: DescriptorSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorSource) : this() {
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorSource = aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorSource(this)

        /**
         * Builds a fresh DescriptorSource from the nested block and overwrites whatever was
         * assigned before, so calling it twice keeps only the second result.
         */
        fun optionalValue(block: DescriptorSource.Builder.() -> Unit) {
            this.optionalValue = awsSdkKotlinServicesAgentregistrycontrolModelDescriptorSourceDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
