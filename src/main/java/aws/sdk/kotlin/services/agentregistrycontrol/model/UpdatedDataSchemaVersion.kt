/*
 * Holds one optional String in an immutable object created only through its Builder, via the
 * companion invoke or copy, with equals, hashCode and toString based on that string.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatedDataSchemaVersion private constructor(builder: Builder) {
    public val optionalValue: String? = builder.optionalValue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatedDataSchemaVersion = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatedDataSchemaVersion(")
        append("optionalValue=$optionalValue")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the string's own hash, or 0 when it is absent, so equal instances always hash
        // alike.
        var result = optionalValue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedDataSchemaVersion

        if (optionalValue != other.optionalValue) return false

        return true
    }

    /**
     * Builder(this) pre-fills the string, so the block only needs to set what should change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdatedDataSchemaVersion = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var optionalValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatedDataSchemaVersion) : this() {
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): UpdatedDataSchemaVersion = UpdatedDataSchemaVersion(this)
        // Returns the same builder with nothing altered, so calling it before build has no effect
        // on the result.
        internal fun correctErrors(): Builder = apply {}
    }
}
