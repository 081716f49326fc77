@file:JvmName("AgentSkillsDefinitionDescriptorKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Agent skills descriptor definition
 */
public class AgentSkillsDefinitionDescriptor private constructor(builder: Builder) {
    /**
     * Additional data about the agent skills definition
     */
    public val additionalData: aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsAdditionalData? = builder.additionalData
    /**
     * The actual agent skills data of the agent skills definition
     */
    public val data: kotlin.String? = builder.data
    /**
     * The agent skills data schema of the agent skills record
     */
    public val dataSchemaVersion: kotlin.String? = builder.dataSchemaVersion

    public override fun toString(): kotlin.String = buildString {
        append("AgentSkillsDefinitionDescriptor(")
        append("additionalData=$additionalData,")
        // The data value is masked so toString never prints it; equals and hashCode below still
        // compare and hash it.
        append("data=*** Sensitive Data Redacted ***,")
        append("dataSchemaVersion=$dataSchemaVersion")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        var result = additionalData?.hashCode() ?: 0
        // Fields are combined in declaration order with multiplier 31, and a null field adds 0.
        // For example, with all three fields null the hash is 0.
        result =31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (dataSchemaVersion?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance is never equal to an object of another
        // type, even one with the same field values.
        if (other == null || this::class != other::class) return false

        other as AgentSkillsDefinitionDescriptor

        if (additionalData != other.additionalData) return false
        if (data != other.data) return false
        if (dataSchemaVersion != other.dataSchemaVersion) return false

        return true
    }

    /**
     * The builder starts with this instance's values, so fields the block leaves alone keep them.
     * With the default empty block, the result equals this instance.
     */
    public inline fun copy(block: AgentSkillsDefinitionDescriptor.Builder.() -> kotlin.Unit = {}): AgentSkillsDefinitionDescriptor = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: AgentSkillsDefinitionDescriptor.Builder.() -> kotlin.Unit): AgentSkillsDefinitionDescriptor = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Additional data about the agent skills definition
         */
        public var additionalData: aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsAdditionalData? = null

        /**
         * The actual agent skills data of the agent skills definition
         */
        public var data: kotlin.String? = null

        /**
         * The agent skills data schema of the agent skills record
         */
        public var dataSchemaVersion: kotlin.String? = null

        /**
         * The inline copy calls this, so it must stay reachable from published inline code.
         */
        @PublishedApi
        internal constructor(x: AgentSkillsDefinitionDescriptor) : this() {
            this.additionalData = x.additionalData
            this.data = x.data
            this.dataSchemaVersion = x.dataSchemaVersion
        }

        /**
         * Additional data about the agent skills definition
         * @param block
         */
        public inline fun additionalData(block: aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsAdditionalData.Builder.() -> kotlin.Unit) {
            // This replaces any earlier additionalData with a newly built value; it does not merge
            // into it.
            this.additionalData = awsSdkKotlinServicesAgentregistrycontrolModelAgentSkillsAdditionalDataDslBuilderRef(block)
        }

        @PublishedApi
        internal fun build(): AgentSkillsDefinitionDescriptor = AgentSkillsDefinitionDescriptor(this)

        /**
         * This returns the builder unchanged. No missing field gets a default or a correction.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * Reference to the [AgentSkillsAdditionalData] DSL builder, used from inline builder functions.
 */
@PublishedApi
internal val awsSdkKotlinServicesAgentregistrycontrolModelAgentSkillsAdditionalDataDslBuilderRef: AgentSkillsAdditionalData.Companion = aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsAdditionalData
