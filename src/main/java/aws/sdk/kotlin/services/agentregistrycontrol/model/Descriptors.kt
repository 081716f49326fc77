/*
 * Groups the optional descriptors of a registry record into one immutable value with one nullable
 * field per kind; the example sets only mcpServer. Instances come from the companion invoke or
 * from copy, and both run a block on a Builder and then build. equals, hashCode and toString all
 * cover the same four fields.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The descriptors of a registry record, one optional member per descriptor kind.
 */
public class Descriptors private constructor(builder: Builder) {
    /**
     * The A2A agent card descriptor of the registry record.
     */
    public val a2aAgentCard: A2aAgentCardDescriptor? = builder.a2aAgentCard

    /**
     * The agent skills definition descriptor of the registry record.
     */
    public val agentSkillsDefinition: AgentSkillsDefinitionDescriptor? = builder.agentSkillsDefinition

    /**
     * The custom descriptor of the registry record.
     */
    public val custom: CustomDescriptor? = builder.custom

    /**
     * The MCP server descriptor of the registry record.
     */
    public val mcpServer: McpServerDescriptor? = builder.mcpServer

    public companion object {
        /**
         * Any field the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): Descriptors = Builder().apply(block).build()
    }

    /**
     * Prints each descriptor through its own toString and unset ones as null, e.g.
     * "Descriptors(a2aAgentCard=null,agentSkillsDefinition=null,custom=null,mcpServer=...)".
     */
    override fun toString(): String = buildString {
        append("Descriptors(")
        append("a2aAgentCard=$a2aAgentCard,")
        append("agentSkillsDefinition=$agentSkillsDefinition,")
        append("custom=$custom,")
        append("mcpServer=$mcpServer")
        append(")")
    }

    /**
     * Hashes the same four fields that equals compares; a null field adds 0.
     */
    override fun hashCode(): Int {
        // Worked case: with only mcpServer set and its hash h, the first three steps give 0, 31·0
        // = 0 and 31·0 = 0, so the result is h; with all fields null it is 0.
        var result = a2aAgentCard?.hashCode() ?: 0
        result = 31 * result + (agentSkillsDefinition?.hashCode() ?: 0)
        result = 31 * result + (custom?.hashCode() ?: 0)
        result = 31 * result + (mcpServer?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Descriptors

        // Uses null-safe ==: two nulls match, a null and a value never do, and two values defer to
        // their type's equals.
        if (a2aAgentCard != other.a2aAgentCard) return false
        if (agentSkillsDefinition != other.agentSkillsDefinition) return false
        if (custom != other.custom) return false
        if (mcpServer != other.mcpServer) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block changes only what it assigns, and this
     * instance stays unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Descriptors = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The A2A agent card descriptor of the registry record.
         */
        public var a2aAgentCard: A2aAgentCardDescriptor? = null

        /**
         * The agent skills definition descriptor of the registry record.
         */
        public var agentSkillsDefinition: AgentSkillsDefinitionDescriptor? = null

        /**
         * The custom descriptor of the registry record.
         */
        public var custom: CustomDescriptor? = null

        /**
         * The MCP server descriptor of the registry record.
         */
        public var mcpServer: McpServerDescriptor? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Descriptors) : this() {
            // Copies references, so a copy shares the same nested descriptor objects with its
            // source.
            this.a2aAgentCard = x.a2aAgentCard
            this.agentSkillsDefinition = x.agentSkillsDefinition
            this.custom = x.custom
            this.mcpServer = x.mcpServer
        }

        @PublishedApi
        internal fun build(): Descriptors = Descriptors(this)

        // No member is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}

