package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A descriptor using a custom schema defined by the registry.
 *
 * @param data Data validated against the registry's custom schema.
 */
public class CustomDescriptor private constructor(builder: Builder) {
    /**
     * Data validated against the registry's custom schema.
     */
    public val `data`: String? = builder.`data`

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CustomDescriptor = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomDescriptor(")
        // The value is never printed, even when it is null, so logs and debug output of a
        // descriptor never expose the data.
        append("data=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = `data`?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomDescriptor

        if (`data` != other.`data`) return false

        return true
    }

    /**
     * Starts from a builder pre-filled with this instance's value, so the block only changes what
     * it assigns. The original is left untouched.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CustomDescriptor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Data validated against the registry's custom schema.
         */
        public var `data`: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomDescriptor) : this() {
            this.`data` = x.`data`
        }

        @PublishedApi
        internal fun build(): CustomDescriptor = CustomDescriptor(this)

        // Nothing to fill in, because data is optional.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
