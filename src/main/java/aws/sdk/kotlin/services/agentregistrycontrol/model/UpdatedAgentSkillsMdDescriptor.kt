/*
 * Wraps the optional update payload for an AGENT_SKILLS_MD descriptor in one nullable, read-only
 * UpdatedAgentSkillsMdDescriptorFields value, which is set only through the nested Builder.
 * Callers use the companion invoke, which starts from an empty builder, or copy, which starts from
 * this instance's value. In both cases the lambda runs and build then captures the builder's
 * field. Equality, hashing and toString look only at that field.
 */
@file:JvmName("UpdatedAgentSkillsMdDescriptorKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatedAgentSkillsMdDescriptor private constructor(builder: Builder) {
    /**
     * The updated metadata values and additional fields for the AGENT_SKILLS_MD descriptor.
     */
    public val optionalValue: UpdatedAgentSkillsMdDescriptorFields? = builder.optionalValue

    public companion object {
        /**
         * Construct an instance of [UpdatedAgentSkillsMdDescriptor] using a DSL builder.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UpdatedAgentSkillsMdDescriptor {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    /**
     * With no payload this yields UpdatedAgentSkillsMdDescriptor(optionalValue=null).
     */
    override fun toString(): String = buildString {
        append("UpdatedAgentSkillsMdDescriptor(")
        append("optionalValue=$optionalValue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = optionalValue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps equals symmetric, and because the class is final
        // this only rejects objects of other types.
        if (other == null || this::class != other::class) return false

        other as UpdatedAgentSkillsMdDescriptor

        if (optionalValue != other.optionalValue) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdatedAgentSkillsMdDescriptor {
        // Seeding the builder from this instance lets properties the block leaves unset keep their
        // current value instead of resetting to null.
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The updated metadata values and additional fields for the AGENT_SKILLS_MD descriptor.
         */
        public var optionalValue: UpdatedAgentSkillsMdDescriptorFields? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdatedAgentSkillsMdDescriptor) : this() {
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): UpdatedAgentSkillsMdDescriptor = UpdatedAgentSkillsMdDescriptor(this)

        /**
         * The updated metadata values and additional fields for the AGENT_SKILLS_MD descriptor.
         */
        public inline fun optionalValue(block: UpdatedAgentSkillsMdDescriptorFields.Builder.() -> kotlin.Unit) {
            // Goes through the published top-level companion reference, so this inline function,
            // once expanded in callers' code, can reach the fields type's invoke. Any earlier
            // value is overwritten.
            this.optionalValue = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedAgentSkillsMdDescriptorFieldsDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {}
    }
}

// Companion reference used by the inline DSL builder of UpdatedAgentSkillsMdDescriptor
@PublishedApi
internal val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedAgentSkillsMdDescriptorFieldsDslBuilderRef: UpdatedAgentSkillsMdDescriptorFields.Companion = UpdatedAgentSkillsMdDescriptorFields
