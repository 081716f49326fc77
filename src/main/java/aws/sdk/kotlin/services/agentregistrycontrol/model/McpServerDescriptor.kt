/*
 * Describes an MCP server through four optional parts: structured additional data, a raw data
 * string with its schema version, and a source. Instances come only from the Builder, either
 * through the companion invoke, which configures an empty Builder, or through copy, which starts
 * from an existing object's values. build passes the Builder to the private constructor, which
 * reads each field once. Nested parts can be assigned directly or built with the Builder functions
 * that take a block.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

public class McpServerDescriptor private constructor(builder: Builder) {
    public val additionalData: McpServerAdditionalData? = builder.additionalData
    public val data: String? = builder.data
    public val dataSchemaVersion: String? = builder.dataSchemaVersion
    public val source: DescriptorSource? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerDescriptor = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("McpServerDescriptor(")
        append("additionalData=$additionalData,")
        // The data value is never printed, and this fixed placeholder keeps its contents out of
        // logs, but equals and hashCode still use it.
        append("data=*** Sensitive Data Redacted ***,")
        append("dataSchemaVersion=$dataSchemaVersion,")
        append("source=$source")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = additionalData?.hashCode() ?: 0
        // Each field is folded in as 31 * result + hash, using 0 for null. For example, if only
        // source is set and its hash is h, the result is h, because every earlier step stays 0.
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (dataSchemaVersion?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, not just a compatible type, before the fields
        // are compared one by one.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerDescriptor

        if (additionalData != other.additionalData) return false
        if (data != other.data) return false
        if (dataSchemaVersion != other.dataSchemaVersion) return false
        if (source != other.source) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerDescriptor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalData: McpServerAdditionalData? = null
        public var data: String? = null
        public var dataSchemaVersion: String? = null
        public var source: DescriptorSource? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerDescriptor) : this() {
            this.additionalData = x.additionalData
            this.data = x.data
            this.dataSchemaVersion = x.dataSchemaVersion
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerDescriptor = McpServerDescriptor(this)

        public fun additionalData(block: McpServerAdditionalData.Builder.() -> Unit) {
            this.additionalData = awsSdkKotlinServicesAgentregistrycontrolModelMcpServerAdditionalDataDslBuilderRef.invoke(block)
        }

        public fun source(block: DescriptorSource.Builder.() -> Unit) {
            this.source = awsSdkKotlinServicesAgentregistrycontrolModelDescriptorSourceDslBuilderRef.invoke(block)
        }

        // No field is required, so nothing gets a default and the Builder is returned as it is.
        internal fun correctErrors(): Builder = apply {
        }
    }
}

private val awsSdkKotlinServicesAgentregistrycontrolModelMcpServerAdditionalDataDslBuilderRef = McpServerAdditionalData
