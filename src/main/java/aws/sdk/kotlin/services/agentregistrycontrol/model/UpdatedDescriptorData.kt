/*
 * Wraps one optional, sensitive string in an immutable value built through a DSL builder. The
 * companion invoke and copy both fill a Builder and call build; copy first seeds the builder from
 * the existing instance, so fields the block leaves alone keep their values.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdatedDescriptorData private constructor(builder: Builder) {
    val optionalValue: String? = builder.optionalValue

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorData = Builder().apply(block).build()
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdatedDescriptorData = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("UpdatedDescriptorData(")
        // The real string never reaches log or debug output; only a fixed redaction marker is
        // printed, whether the value is set or null.
        append("optionalValue=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, so two empty instances hash alike, matching equals.
        var result = optionalValue.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdatedDescriptorData

        if (optionalValue != other.optionalValue) return false

        return true
    }

    @Suppress("DEPRECATION")
    @SdkDsl
    class Builder {
        var optionalValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorData) : this() {
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorData = aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorData(this)

        /**
         * Makes no adjustment and hands back the same builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
