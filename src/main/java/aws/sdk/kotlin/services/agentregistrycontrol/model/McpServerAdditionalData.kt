/*
 * Holds one optional McpToolsDescriptor and can be made only through its Builder. The companion
 * invoke applies a configuration block to an empty Builder and calls build, while copy first seeds
 * a Builder from an existing instance. The private constructor reads the Builder's tools once, so
 * later changes to that Builder do not reach an object that is already built.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

public class McpServerAdditionalData private constructor(builder: Builder) {
    public val tools: McpToolsDescriptor? = builder.tools

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerAdditionalData = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("McpServerAdditionalData(")
        append("tools=$tools")
        append(")")
    }

    public override fun hashCode(): Int {
        // When tools is null the hash is 0, so any two instances without tools hash alike and also
        // compare equal.
        var result = tools?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerAdditionalData

        if (tools != other.tools) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerAdditionalData = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var tools: McpToolsDescriptor? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerAdditionalData) : this() {
            this.tools = x.tools
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerAdditionalData = McpServerAdditionalData(this)

        // Builds the nested descriptor from its own DSL block through the top-level reference at
        // the end of this file, and replaces any tools value set before.
        public fun tools(block: McpToolsDescriptor.Builder.() -> Unit) {
            this.tools = awsSdkKotlinServicesAgentregistrycontrolModelMcpToolsDescriptorDslBuilderRef.invoke(block)
        }

        // No field is required here, so nothing is filled in and the Builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}

private val awsSdkKotlinServicesAgentregistrycontrolModelMcpToolsDescriptorDslBuilderRef = McpToolsDescriptor
