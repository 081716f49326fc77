/*
 * Holds an immutable agent-card descriptor made of a text payload, its schema version and an
 * optional source, all nullable. Instances come only from Builder, either fresh through the
 * companion invoke or seeded from an existing object through copy. The mutable builder fields are
 * read once, at construction. Equality and hashing cover all three fields, while toString hides
 * the payload.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Inline content for an A2A Agent descriptor in serialized format
 */
public class A2aAgentCardDescriptor private constructor(builder: Builder) {
    /**
     *  Defines the agent card schema
     */
    public val `data`: kotlin.String? = builder.`data`
    /**
     *  Schema version of the agent card
     */
    public val dataSchemaVersion: kotlin.String? = builder.dataSchemaVersion
    /**
     *  Optional reference for the descriptor content
     */
    public val source: aws.sdk.kotlin.services.agentregistrycontrol.model.DescriptorSource? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.A2aAgentCardDescriptor = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("A2aAgentCardDescriptor(")
        // The payload is masked even when it is null, so logs never show it, though hashCode and
        // equals still use it.
        append("data=*** Sensitive Data Redacted ***,")
        append("dataSchemaVersion=$dataSchemaVersion,")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash as 0; for example, a data hash of 1, a version hash of 2 and a null
        // source give (31*1+2)*31+0 = 1023.
        var result = data?.hashCode() ?: 0
        result = 31 * result + (dataSchemaVersion?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as A2aAgentCardDescriptor

        if (data != other.data) return false
        if (dataSchemaVersion != other.dataSchemaVersion) return false
        if (source != other.source) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.agentregistrycontrol.model.A2aAgentCardDescriptor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var `data`: kotlin.String? = null
        public var dataSchemaVersion: kotlin.String? = null
        public var source: aws.sdk.kotlin.services.agentregistrycontrol.model.DescriptorSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.A2aAgentCardDescriptor) : this() {
            this.`data` = x.`data`
            this.dataSchemaVersion = x.dataSchemaVersion
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.A2aAgentCardDescriptor = A2aAgentCardDescriptor(this)

        public fun source(block: aws.sdk.kotlin.services.agentregistrycontrol.model.DescriptorSource.Builder.() -> kotlin.Unit) {
            // Replaces any earlier source with a new one built from the block, rather than editing
            // the existing value.
            this.source = awsSdkKotlinServicesAgentregistrycontrolModelDescriptorSourceDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }

    }

}
