@file:JvmName("UpdatedAgentSkillsDefinitionDescriptorFieldsKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All three fields are optional. Any that is not set stays null, and toString prints it as null.
 */
public class UpdatedAgentSkillsDefinitionDescriptorFields private constructor(builder: Builder) {
    /**
     * The updated additional data for the AGENT_SKILLS descriptor.
     */
    public val additionalData: UpdatedAgentSkillsAdditionalData? = builder.additionalData

    /**
     * The updated data for the AGENT_SKILLS descriptor.
     */
    public val data: UpdatedDescriptorData? = builder.data

    /**
     * The updated version of the data schema for the AGENT_SKILLS descriptor.
     */
    public val dataSchemaVersion: UpdatedDataSchemaVersion? = builder.dataSchemaVersion

    public companion object {
        /**
         * Construct an instance of [UpdatedAgentSkillsDefinitionDescriptorFields] using a DSL builder.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UpdatedAgentSkillsDefinitionDescriptorFields {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("UpdatedAgentSkillsDefinitionDescriptorFields(")
        append("additionalData=$additionalData,")
        append("data=$data,")
        append("dataSchemaVersion=$dataSchemaVersion")
        append(")")
    }

    override fun hashCode(): Int {
        var result = additionalData?.hashCode() ?: 0
        // The fields are folded with multiplier 31 in declaration order, and Int overflow wraps
        // silently. For example, additionalData hashing to 1, data null and dataSchemaVersion
        // hashing to 2 give (1*31+0)*31+2 = 963.
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (dataSchemaVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedAgentSkillsDefinitionDescriptorFields

        // equals compares the same three fields that hashCode folds, so equal objects always hash
        // equally.
        if (additionalData != other.additionalData) return false
        if (data != other.data) return false
        if (dataSchemaVersion != other.dataSchemaVersion) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdatedAgentSkillsDefinitionDescriptorFields {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The updated additional data for the AGENT_SKILLS descriptor.
         */
        public var additionalData: UpdatedAgentSkillsAdditionalData? = null

        /**
         * The updated data for the AGENT_SKILLS descriptor.
         */
        public var data: UpdatedDescriptorData? = null

        /**
         * The updated version of the data schema for the AGENT_SKILLS descriptor.
         */
        public var dataSchemaVersion: UpdatedDataSchemaVersion? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdatedAgentSkillsDefinitionDescriptorFields) : this() {
            this.additionalData = x.additionalData
            this.data = x.data
            this.dataSchemaVersion = x.dataSchemaVersion
        }

        @PublishedApi
        internal fun build(): UpdatedAgentSkillsDefinitionDescriptorFields = UpdatedAgentSkillsDefinitionDescriptorFields(this)

        /**
         * The updated additional data for the AGENT_SKILLS descriptor.
         */
        public inline fun additionalData(block: UpdatedAgentSkillsAdditionalData.Builder.() -> kotlin.Unit) {
            // This replaces any earlier additionalData rather than merging into it. Calling it
            // twice keeps only the second result.
            this.additionalData = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedAgentSkillsAdditionalDataDslBuilderRef.invoke(block)
        }

        /**
         * The updated data for the AGENT_SKILLS descriptor.
         */
        public inline fun data(block: UpdatedDescriptorData.Builder.() -> kotlin.Unit) {
            this.data = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedDescriptorDataDslBuilderRef.invoke(block)
        }

        /**
         * The updated version of the data schema for the AGENT_SKILLS descriptor.
         */
        public inline fun dataSchemaVersion(block: UpdatedDataSchemaVersion.Builder.() -> kotlin.Unit) {
            this.dataSchemaVersion = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedDataSchemaVersionDslBuilderRef.invoke(block)
        }

        /**
         * The same builder is returned unchanged, because no field here needs a default before
         * build.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}

// Companion references used by the inline DSL builders of UpdatedAgentSkillsDefinitionDescriptorFields
@PublishedApi
internal val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedAgentSkillsAdditionalDataDslBuilderRef: UpdatedAgentSkillsAdditionalData.Companion = UpdatedAgentSkillsAdditionalData

@PublishedApi
internal val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedDataSchemaVersionDslBuilderRef: UpdatedDataSchemaVersion.Companion = UpdatedDataSchemaVersion
