/*
 * Wraps an optional AgentSkillsMdDescriptor as extra data for one descriptor kind. The object is
 * built once from a Builder, either through the companion invoke or by copying an existing
 * instance. The field can be set directly or through a nested builder block. Equality, hashing and
 * the string form all rely only on that single field.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

// Companion reference used by the nested DSL builder
private val awsSdkKotlinServicesAgentregistrycontrolModelAgentSkillsMdDescriptorDslBuilderRef = aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsMdDescriptor

/**
 * Additional data for AGENT_SKILLS descriptors
 */
public class AgentSkillsAdditionalData private constructor(builder: Builder) {
    /**
     *  Model containing fields for an aggregate record for AGENT_SKILLS descriptor type
     */
    public val skillMd: aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsMdDescriptor? = builder.skillMd

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsAdditionalData = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgentSkillsAdditionalData(")
        append("skillMd=$skillMd")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Equals the descriptor's own hash, or 0 when skillMd is null, so an empty instance hashes
        // as 0.
        var result = skillMd?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgentSkillsAdditionalData

        if (skillMd != other.skillMd) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsAdditionalData = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var skillMd: aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsMdDescriptor? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsAdditionalData) : this() {
            this.skillMd = x.skillMd
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsAdditionalData = AgentSkillsAdditionalData(this)

        public fun skillMd(block: aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsMdDescriptor.Builder.() -> kotlin.Unit) {
            // Overwrites any earlier skillMd with a new descriptor built from the block; calling
            // it twice keeps only the second result.
            this.skillMd = awsSdkKotlinServicesAgentregistrycontrolModelAgentSkillsMdDescriptorDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }

    }

}
