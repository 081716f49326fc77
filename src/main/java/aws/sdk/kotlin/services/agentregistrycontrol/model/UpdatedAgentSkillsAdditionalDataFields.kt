/*
 * Holds one optional AGENT_SKILLS_MD descriptor update, created only through the nested Builder.
 * Both the companion invoke and copy run a builder block and then build. equals, hashCode and
 * toString all rest on skillMd alone.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The single field is optional and stays null when not set.
 */
public class UpdatedAgentSkillsAdditionalDataFields private constructor(builder: Builder) {
    /**
     * The updated AGENT_SKILLS_MD descriptor.
     */
    public val skillMd: UpdatedAgentSkillsMdDescriptor? = builder.skillMd

    public companion object {
        /**
         * Begins from an empty builder, so skillMd stays null unless the block assigns it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatedAgentSkillsAdditionalDataFields = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatedAgentSkillsAdditionalDataFields(")
        append("skillMd=$skillMd")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is skillMd's hash, or 0 when it is null, so two instances with null skillMd
        // hash and compare alike.
        var result = skillMd?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedAgentSkillsAdditionalDataFields

        if (skillMd != other.skillMd) return false

        return true
    }

    /**
     * Seeds the builder with this instance's skillMd. The block replaces it only if it assigns
     * one, and the receiver is never modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdatedAgentSkillsAdditionalDataFields = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The updated AGENT_SKILLS_MD descriptor.
         */
        public var skillMd: UpdatedAgentSkillsMdDescriptor? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatedAgentSkillsAdditionalDataFields) : this() {
            // Copies the value over so the new builder builds an equal instance until changed.
            this.skillMd = x.skillMd
        }

        @PublishedApi
        internal fun build(): UpdatedAgentSkillsAdditionalDataFields = UpdatedAgentSkillsAdditionalDataFields(this)

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
