/*
 * Wraps an optional UpdatedMcpToolsDescriptor in an immutable value object that is built through
 * its nested Builder. The companion invoke and copy both run a configuring lambda on a Builder and
 * then call build. The private constructor reads the builder's tools field at that moment, so
 * later changes to the builder do not affect the built object.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

// Companion used by the nested DSL builder function.
private val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedMcpToolsDescriptorDslBuilderRef = UpdatedMcpToolsDescriptor

/**
 * Instances have no setters, so changing tools means calling copy, which returns a new object.
 */
public class UpdatedMcpServerAdditionalDataFields private constructor(builder: Builder) {
    public val tools: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpToolsDescriptor? = builder.tools

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerAdditionalDataFields = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("UpdatedMcpServerAdditionalDataFields(")
        append("tools=$tools")
        append(")")
    }

    override fun hashCode(): Int {
        var result = tools?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check runs before the cast, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdatedMcpServerAdditionalDataFields

        if (tools != other.tools) return false

        return true
    }

    /**
     * Creates a copy with the changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerAdditionalDataFields = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var tools: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpToolsDescriptor? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerAdditionalDataFields) : this() {
            this.tools = x.tools
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerAdditionalDataFields = UpdatedMcpServerAdditionalDataFields(this)

        // Builds a new descriptor from block and overwrites tools, so calling this twice keeps
        // only the second result.
        public fun tools(block: UpdatedMcpToolsDescriptor.Builder.() -> kotlin.Unit): Unit {
            this.tools = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedMcpToolsDescriptorDslBuilderRef.invoke(block)
        }

        // Makes no changes and returns this same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
