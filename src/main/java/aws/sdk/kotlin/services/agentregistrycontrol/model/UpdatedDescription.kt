/*
 * Holds one optional String in an immutable Builder-made object like the other model types, but
 * keeps the string out of its text form.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatedDescription private constructor(builder: Builder) {
    public val optionalValue: String? = builder.optionalValue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatedDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatedDescription(")
        // The placeholder is printed whether or not a value is set, so logs never show the
        // description or reveal whether it is null.
        append("optionalValue=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = optionalValue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedDescription

        // Comparison still uses the real string, so two instances that differ only in hidden text
        // are unequal even though their toString output is identical.
        if (optionalValue != other.optionalValue) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdatedDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var optionalValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatedDescription) : this() {
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): UpdatedDescription = UpdatedDescription(this)
        internal fun correctErrors(): Builder = apply {}
    }
}
