/*
 * Carries one optional display name string in an immutable object made through its nested Builder.
 * The companion invoke and copy both configure a Builder with a block before build() reads the
 * string into the class. A null optionalValue means no name is present, and equality, hashing and
 * the text form all rest on that single string.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * New display name for the registry record
 */
class UpdatedDisplayName private constructor(builder: Builder) {
    /**
     * Returns the value of the DisplayName, or null if not present.
     */
    val optionalValue: kotlin.String? = builder.optionalValue

    companion object {
        operator fun invoke(block: UpdatedDisplayName.Builder.() -> Unit): UpdatedDisplayName = UpdatedDisplayName.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatedDisplayName(")
        // The string is printed without quotes, so a null value and the literal text null look the
        // same.
        append("optionalValue=$optionalValue")
        append(")")
    }

    /**
     * Uses the string's own hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = optionalValue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedDisplayName

        if (optionalValue != other.optionalValue) return false

        return true
    }

    inline fun copy(block: UpdatedDisplayName.Builder.() -> Unit = {}): UpdatedDisplayName = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        // Stays null unless the block or the seeding constructor sets it; build() copies whatever
        // it holds at that moment.
        var optionalValue: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDisplayName) : this() {
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDisplayName = UpdatedDisplayName(this)

        // Returns this builder with the string left as it is.
        internal fun correctErrors(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDisplayName.Builder = this
    }
}
