/*
 * Wraps one optional set of MCP tools descriptor fields for an update, created only through the
 * nested Builder. invoke and copy both apply a block to a builder and then build. equals, hashCode
 * and toString use optionalValue alone.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Wraps the updated MCP tools descriptor. A null optionalValue is valid.
 */
public class UpdatedMcpToolsDescriptor private constructor(builder: Builder) {
    /**
     * The updated fields for the MCP tools descriptor.
     */
    public val optionalValue: UpdatedMcpToolsDescriptorFields? = builder.optionalValue

    public companion object {
        /**
         * Begins empty, so optionalValue is null unless the block assigns it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatedMcpToolsDescriptor = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatedMcpToolsDescriptor(")
        append("optionalValue=$optionalValue")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is optionalValue's hash, or 0 when it is null.
        var result = optionalValue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedMcpToolsDescriptor

        if (optionalValue != other.optionalValue) return false

        return true
    }

    /**
     * Seeds the builder with the current optionalValue. An empty block therefore yields an equal,
     * separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdatedMcpToolsDescriptor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The updated fields for the MCP tools descriptor.
         */
        public var optionalValue: UpdatedMcpToolsDescriptorFields? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatedMcpToolsDescriptor) : this() {
            // Copies the value so a copy starts equal to x.
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): UpdatedMcpToolsDescriptor = UpdatedMcpToolsDescriptor(this)

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
