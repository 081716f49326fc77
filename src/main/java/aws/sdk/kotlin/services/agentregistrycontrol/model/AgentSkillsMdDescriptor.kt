@file:JvmName("AgentSkillsMdDescriptorKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * SKILL.md descriptor definition
 */
public class AgentSkillsMdDescriptor private constructor(builder: Builder) {
    /**
     * The actual SKILL.md text content of the SKILL.md definition
     */
    public val data: kotlin.String? = builder.data
    /**
     * The skills data schema of the SKILL.md record
     */
    public val dataSchemaVersion: kotlin.String? = builder.dataSchemaVersion
    /**
     * The where the artifact being referred to was obtained from
     */
    public val source: aws.sdk.kotlin.services.agentregistrycontrol.model.DescriptorSource? = builder.source

    public override fun toString(): kotlin.String = buildString {
        append("AgentSkillsMdDescriptor(")
        // The SKILL.md text is masked so toString never prints it, although equals and hashCode
        // still use it.
        append("data=*** Sensitive Data Redacted ***,")
        append("dataSchemaVersion=$dataSchemaVersion,")
        append("source=$source")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // The hash chains data, dataSchemaVersion and source with multiplier 31, and each null
        // field adds 0. Keep this order in step with equals.
        var result = data?.hashCode() ?: 0
        result = 31 * result + (dataSchemaVersion?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgentSkillsMdDescriptor

        if (data != other.data) return false
        if (dataSchemaVersion != other.dataSchemaVersion) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Fields not set in the block keep this instance's values. The source reference is carried
     * over as is.
     */
    public inline fun copy(block: AgentSkillsMdDescriptor.Builder.() -> kotlin.Unit = {}): AgentSkillsMdDescriptor = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: AgentSkillsMdDescriptor.Builder.() -> kotlin.Unit): AgentSkillsMdDescriptor = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The actual SKILL.md text content of the SKILL.md definition
         */
        public var data: kotlin.String? = null

        /**
         * The skills data schema of the SKILL.md record
         */
        public var dataSchemaVersion: kotlin.String? = null

        /**
         * The where the artifact being referred to was obtained from
         */
        public var source: aws.sdk.kotlin.services.agentregistrycontrol.model.DescriptorSource? = null

        /**
         * The inline copy needs this constructor, so it is published.
         */
        @PublishedApi
        internal constructor(x: AgentSkillsMdDescriptor) : this() {
            this.data = x.data
            this.dataSchemaVersion = x.dataSchemaVersion
            this.source = x.source
        }

        /**
         * The where the artifact being referred to was obtained from
         * @param block
         */
        public inline fun source(block: aws.sdk.kotlin.services.agentregistrycontrol.model.DescriptorSource.Builder.() -> kotlin.Unit) {
            // This replaces any earlier source with one built from the block.
            this.source = awsSdkKotlinServicesAgentregistrycontrolModelDescriptorSourceDslBuilderRef(block)
        }

        @PublishedApi
        internal fun build(): AgentSkillsMdDescriptor = AgentSkillsMdDescriptor(this)

        /**
         * No correction is applied; the builder comes back as it was.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * Reference to the [DescriptorSource] DSL builder, used from inline builder functions.
 */
@PublishedApi
internal val awsSdkKotlinServicesAgentregistrycontrolModelDescriptorSourceDslBuilderRef: DescriptorSource.Companion = aws.sdk.kotlin.services.agentregistrycontrol.model.DescriptorSource
