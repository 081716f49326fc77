/*
 * Holds an immutable set of four optional replacement descriptors, any of which may be left null,
 * and builds it only through the nested Builder. A caller fills the Builder by setting its
 * properties or by calling its per-field lambda functions. build() then hands the Builder to the
 * private constructor, which reads each property once into a val. The companion invoke and copy
 * both run a block against a Builder before calling build(), so the block finishes before the
 * object exists. Equality, hashing and the text form all cover the same four fields in the same
 * order.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the updated descriptor fields
 */
class UpdatedDescriptorsFields private constructor(builder: Builder) {
    /**
     * The updated A2A agent card descriptor for the registry record
     */
    val a2aAgentCard: UpdatedA2aAgentCardDescriptor? = builder.a2aAgentCard

    /**
     * The updated agent skills definition descriptor for the registry record
     */
    val agentSkillsDefinition: UpdatedAgentSkillsDefinitionDescriptor? = builder.agentSkillsDefinition

    /**
     * The updated custom descriptor for the registry record
     */
    val custom: UpdatedCustomDescriptor? = builder.custom

    /**
     * The updated MCP server descriptor for the registry record
     */
    val mcpServer: UpdatedMcpServerDescriptor? = builder.mcpServer

    companion object {
        /**
         * Lets callers write UpdatedDescriptorsFields { ... }: a fresh Builder with every field
         * null is configured by the block and then built, so any field the block never sets stays
         * null.
         */
        operator fun invoke(block: UpdatedDescriptorsFields.Builder.() -> Unit): UpdatedDescriptorsFields = UpdatedDescriptorsFields.Builder().apply(block).build()
    }

    /**
     * Fields are joined by commas with no spaces, and an unset field prints as null, e.g.
     * UpdatedDescriptorsFields(a2aAgentCard=null,agentSkillsDefinition=null,custom=null,mcpServer=null).
     */
    override fun toString(): String = buildString {
        append("UpdatedDescriptorsFields(")
        append("a2aAgentCard=$a2aAgentCard,")
        append("agentSkillsDefinition=$agentSkillsDefinition,")
        append("custom=$custom,")
        append("mcpServer=$mcpServer")
        append(")")
    }

    /**
     * Combines the four field hashes in declaration order with a multiplier of 31, counting null
     * as 0; e.g. with only custom set and its hash 5, the steps give 0, 0, 5, then 31*5 = 155.
     */
    override fun hashCode(): Int {
        var result = a2aAgentCard?.hashCode() ?: 0
        result = 31 * result + (agentSkillsDefinition?.hashCode() ?: 0)
        result = 31 * result + (custom?.hashCode() ?: 0)
        result = 31 * result + (mcpServer?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only when they have the same runtime class and all four fields
     * compare equal, which matches the fields hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedDescriptorsFields

        if (a2aAgentCard != other.a2aAgentCard) return false
        if (agentSkillsDefinition != other.agentSkillsDefinition) return false
        if (custom != other.custom) return false
        if (mcpServer != other.mcpServer) return false

        return true
    }

    inline fun copy(block: UpdatedDescriptorsFields.Builder.() -> Unit = {}): UpdatedDescriptorsFields = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The updated A2A agent card descriptor for the registry record
         */
        var a2aAgentCard: UpdatedA2aAgentCardDescriptor? = null

        /**
         * The updated agent skills definition descriptor for the registry record
         */
        var agentSkillsDefinition: UpdatedAgentSkillsDefinitionDescriptor? = null

        /**
         * The updated custom descriptor for the registry record
         */
        var custom: UpdatedCustomDescriptor? = null

        /**
         * The updated MCP server descriptor for the registry record
         */
        var mcpServer: UpdatedMcpServerDescriptor? = null

        // Internal, so outside code gets a Builder only through the companion invoke or copy.
        @PublishedApi
        internal constructor()

        // Seeds the builder with all four fields of an existing instance, so copy changes only
        // what its block sets.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorsFields) : this() {
            this.a2aAgentCard = x.a2aAgentCard
            this.agentSkillsDefinition = x.agentSkillsDefinition
            this.custom = x.custom
            this.mcpServer = x.mcpServer
        }

        // Each call makes a new object from the properties as they are at that moment; later
        // changes to the Builder do not reach objects already built.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorsFields = UpdatedDescriptorsFields(this)

        // Builds a nested descriptor from the block through the referenced companion and assigns
        // it, replacing any earlier value; the three lambda setters below work the same way.
        fun a2aAgentCard(block: UpdatedA2aAgentCardDescriptor.Builder.() -> Unit) {
            this.a2aAgentCard = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedA2aAgentCardDescriptorDslBuilderRef(block)
        }

        fun agentSkillsDefinition(block: UpdatedAgentSkillsDefinitionDescriptor.Builder.() -> Unit) {
            this.agentSkillsDefinition = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedAgentSkillsDefinitionDescriptorDslBuilderRef(block)
        }

        fun custom(block: UpdatedCustomDescriptor.Builder.() -> Unit) {
            this.custom = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedCustomDescriptorDslBuilderRef(block)
        }

        fun mcpServer(block: UpdatedMcpServerDescriptor.Builder.() -> Unit) {
            this.mcpServer = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedMcpServerDescriptorDslBuilderRef(block)
        }

        // Returns this same builder with no field changed.
        internal fun correctErrors(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptorsFields.Builder = this
    }
}

// Companion references used by the nested-builder DSL functions above
private val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedA2aAgentCardDescriptorDslBuilderRef = aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedA2aAgentCardDescriptor
private val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedAgentSkillsDefinitionDescriptorDslBuilderRef = aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedAgentSkillsDefinitionDescriptor
private val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedCustomDescriptorDslBuilderRef = aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedCustomDescriptor
private val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedMcpServerDescriptorDslBuilderRef = aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerDescriptor
