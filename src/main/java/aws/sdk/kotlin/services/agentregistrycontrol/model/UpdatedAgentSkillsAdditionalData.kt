/*
 * Wraps one optional AGENT_SKILLS additional-data value so an update can carry it, with the nested
 * Builder as the only way to create an instance. invoke and copy both run a builder block and then
 * build. equals, hashCode and toString depend on optionalValue alone.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Wraps the updated additional data for the AGENT_SKILLS descriptor. A null optionalValue is valid.
 */
public class UpdatedAgentSkillsAdditionalData private constructor(builder: Builder) {
    /**
     * The updated additional data fields for the AGENT_SKILLS descriptor.
     */
    public val optionalValue: UpdatedAgentSkillsAdditionalDataFields? = builder.optionalValue

    public companion object {
        /**
         * Inline, so the block is inlined at the call site; build and the builder constructor
         * carry PublishedApi so inlined code can reach them.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatedAgentSkillsAdditionalData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatedAgentSkillsAdditionalData(")
        append("optionalValue=$optionalValue")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash equals optionalValue's hash, or 0 when it is null.
        var result = optionalValue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedAgentSkillsAdditionalData

        if (optionalValue != other.optionalValue) return false

        return true
    }

    /**
     * Starts from this instance's optionalValue, so an empty block returns an equal but separate
     * instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdatedAgentSkillsAdditionalData = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The updated additional data fields for the AGENT_SKILLS descriptor.
         */
        public var optionalValue: UpdatedAgentSkillsAdditionalDataFields? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatedAgentSkillsAdditionalData) : this() {
            // Carries the source's value over so a copy begins equal to it.
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): UpdatedAgentSkillsAdditionalData = UpdatedAgentSkillsAdditionalData(this)

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
