/*
 * Defines an immutable update descriptor with one optional UpdatedMcpServerDescriptorFields value,
 * which can only be built through its Builder. Callers configure a Builder inside a lambda passed
 * to the companion invoke or to copy. build then passes the builder to the private constructor,
 * which reads optionalValue once. toString, equals and hashCode all rest on that single field, so
 * they agree with each other.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

// Companion used by the nested DSL builder function.
private val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedMcpServerDescriptorFieldsDslBuilderRef = UpdatedMcpServerDescriptorFields

/**
 * Descriptors for MCP server particular fields to update
 */
public class UpdatedMcpServerDescriptor private constructor(builder: Builder) {
    /**
     * Descriptor value fields for the MCP server descriptor type
     */
    public val optionalValue: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerDescriptorFields? = builder.optionalValue

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerDescriptor = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("UpdatedMcpServerDescriptor(")
        append("optionalValue=$optionalValue")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, an instance built with an empty block has a null field and hashes to 0, the
        // same as every other such instance.
        var result = optionalValue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes guards the cast that follows.
        if (other == null || this::class != other::class) return false

        other as UpdatedMcpServerDescriptor

        if (optionalValue != other.optionalValue) return false

        return true
    }

    /**
     * Creates a copy with the changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerDescriptor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Descriptor value fields for the MCP server descriptor type
         */
        public var optionalValue: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerDescriptorFields? = null

        @PublishedApi
        internal constructor()
        // Used by copy: the builder starts from the existing field value, so a copy made with an
        // empty block equals the original. @PublishedApi is needed because copy is public and
        // inline.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerDescriptor) : this() {
            this.optionalValue = x.optionalValue
        }

        // No checks are made here, so a null optionalValue is passed through unchanged.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerDescriptor = UpdatedMcpServerDescriptor(this)

        public fun optionalValue(block: UpdatedMcpServerDescriptorFields.Builder.() -> kotlin.Unit): Unit {
            this.optionalValue = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedMcpServerDescriptorFieldsDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
