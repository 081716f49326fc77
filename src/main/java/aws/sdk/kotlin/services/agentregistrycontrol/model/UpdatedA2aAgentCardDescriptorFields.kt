/*
 * Holds up to three optional replacement values for an A2A agent card descriptor and is only
 * created through its nested Builder. The companion invoke starts from an empty builder, and copy
 * starts from one seeded with this instance. Both run the caller's block and then build, so the
 * private constructor reads each builder field exactly once. toString, hashCode and equals all
 * walk the same three fields in the same order, so instances with equal fields compare equal and
 * hash alike.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All fields are optional; any that is not set stays null.
 */
public class UpdatedA2aAgentCardDescriptorFields private constructor(builder: Builder) {
    /**
     * The updated data for the A2A agent card descriptor.
     */
    public val data: UpdatedDescriptorData? = builder.data

    /**
     * The updated version of the data schema for the A2A agent card descriptor.
     */
    public val dataSchemaVersion: UpdatedDataSchemaVersion? = builder.dataSchemaVersion

    /**
     * The updated source for the A2A agent card descriptor.
     */
    public val source: UpdatedDescriptorSource? = builder.source

    public companion object {
        /**
         * Begins from an empty builder, so any field the block does not assign is null in the
         * result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatedA2aAgentCardDescriptorFields = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatedA2aAgentCardDescriptorFields(")
        append("data=$data,")
        append("dataSchemaVersion=$dataSchemaVersion,")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash folds the fields in declaration order with multiplier 31, and a null counts as
        // 0. An instance with every field null therefore hashes to 0.
        var result = data?.hashCode() ?: 0
        result = 31 * result + (dataSchemaVersion?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, not just an instance-of match, before the cast below.
        if (other == null || this::class != other::class) return false

        other as UpdatedA2aAgentCardDescriptorFields

        if (data != other.data) return false
        if (dataSchemaVersion != other.dataSchemaVersion) return false
        if (source != other.source) return false

        return true
    }

    /**
     * The builder is seeded with this instance's values, so the block only overrides what it
     * assigns. The receiver stays unchanged, and an empty block yields an equal instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdatedA2aAgentCardDescriptorFields = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The updated data for the A2A agent card descriptor.
         */
        public var data: UpdatedDescriptorData? = null

        /**
         * The updated version of the data schema for the A2A agent card descriptor.
         */
        public var dataSchemaVersion: UpdatedDataSchemaVersion? = null

        /**
         * The updated source for the A2A agent card descriptor.
         */
        public var source: UpdatedDescriptorSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatedA2aAgentCardDescriptorFields) : this() {
            this.data = x.data
            this.dataSchemaVersion = x.dataSchemaVersion
            this.source = x.source
        }

        // PublishedApi lets the public inline copy call this internal builder method from inlined
        // call sites.
        @PublishedApi
        internal fun build(): UpdatedA2aAgentCardDescriptorFields = UpdatedA2aAgentCardDescriptorFields(this)

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
