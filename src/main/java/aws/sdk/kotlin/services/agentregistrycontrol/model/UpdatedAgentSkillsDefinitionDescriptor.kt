/*
 * Holds the optional update payload for an AGENT_SKILLS descriptor as one nullable, read-only
 * UpdatedAgentSkillsDefinitionDescriptorFields value, created only through the nested Builder. The
 * companion invoke and copy each run a caller lambda on a Builder and then call build, which
 * copies the builder's field into a new instance. copy first seeds the builder from an existing
 * instance. Equality, hashing and the text form all depend on that single field.
 */
@file:JvmName("UpdatedAgentSkillsDefinitionDescriptorKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatedAgentSkillsDefinitionDescriptor private constructor(builder: Builder) {
    /**
     * The updated metadata values and additional fields for the AGENT_SKILLS descriptor.
     */
    public val optionalValue: UpdatedAgentSkillsDefinitionDescriptorFields? = builder.optionalValue

    public companion object {
        /**
         * Construct an instance of [UpdatedAgentSkillsDefinitionDescriptor] using a DSL builder.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UpdatedAgentSkillsDefinitionDescriptor {
            val builder = Builder()
            builder.block()
            // The new instance reads the builder's value while it is being constructed, so later
            // changes to this builder do not reach the returned object.
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("UpdatedAgentSkillsDefinitionDescriptor(")
        append("optionalValue=$optionalValue")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes to 0; otherwise the field's own hash is used, which matches equals.
        var result = optionalValue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedAgentSkillsDefinitionDescriptor

        if (optionalValue != other.optionalValue) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance, and the nested fields object
     * is shared by reference rather than rebuilt.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdatedAgentSkillsDefinitionDescriptor {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The updated metadata values and additional fields for the AGENT_SKILLS descriptor.
         */
        public var optionalValue: UpdatedAgentSkillsDefinitionDescriptorFields? = null

        /**
         * The constructor is internal but published, so the public inline invoke and copy can call
         * it from code expanded at the call site.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdatedAgentSkillsDefinitionDescriptor) : this() {
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): UpdatedAgentSkillsDefinitionDescriptor = UpdatedAgentSkillsDefinitionDescriptor(this)

        /**
         * The updated metadata values and additional fields for the AGENT_SKILLS descriptor.
         */
        public inline fun optionalValue(block: UpdatedAgentSkillsDefinitionDescriptorFields.Builder.() -> kotlin.Unit) {
            // Replaces any earlier value with a freshly built fields object instead of merging
            // into it.
            this.optionalValue = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedAgentSkillsDefinitionDescriptorFieldsDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {}
    }
}

// Companion reference used by the inline DSL builder of UpdatedAgentSkillsDefinitionDescriptor
@PublishedApi
internal val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedAgentSkillsDefinitionDescriptorFieldsDslBuilderRef: UpdatedAgentSkillsDefinitionDescriptorFields.Companion = UpdatedAgentSkillsDefinitionDescriptorFields
