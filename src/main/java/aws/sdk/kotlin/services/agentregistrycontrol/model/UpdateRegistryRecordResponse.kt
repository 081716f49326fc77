package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable result of an update. The eight non-nullable members (createdAt, name, recordArn,
 * recordId, recordType, registryArn, status, updatedAt) are checked as the constructor runs. Any
 * of them left null in the builder throws IllegalArgumentException, so a half-filled builder never
 * yields an instance.
 */
public class UpdateRegistryRecordResponse private constructor(builder: Builder) {
    /**
     * The timestamp when the registry record was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = builder.createdAt
        ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for createdAt")
    /**
     * A human-readable description of the registry record.
     */
    public val description: kotlin.String? = builder.description
    /**
     * An object containing descriptor information for the modified registry record.
     */
    public val descriptors: aws.sdk.kotlin.services.agentregistrycontrol.model.Descriptors? = builder.descriptors
    /**
     * A human-readable name for the registry record.
     */
    public val displayName: kotlin.String? = builder.displayName
    /**
     * The name of the modified registry record.
     */
    public val name: kotlin.String = builder.name
        ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for name")
    /**
     * The Amazon Resource Name (ARN) of the modified registry record.
     */
    public val recordArn: kotlin.String = builder.recordArn
        ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for recordArn")
    /**
     * The unique identifier of the modified registry record.
     */
    public val recordId: kotlin.String = builder.recordId
        ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for recordId")
    /**
     * The type classification of the modified registry record.
     */
    public val recordType: aws.sdk.kotlin.services.agentregistrycontrol.model.RecordType = builder.recordType
        ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for recordType")
    /**
     * The version identifier of the registry record.
     */
    public val recordVersion: kotlin.String? = builder.recordVersion
    /**
     * The Amazon Resource Name (ARN) of the registry containing the modified registry record.
     */
    public val registryArn: kotlin.String = builder.registryArn
        ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for registryArn")
    /**
     * The current status of the registry record.
     */
    public val status: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus = builder.status
        ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for status")
    /**
     * If the registry record has a failed status, this field provides additional information about the failure.
     */
    public val statusReason: kotlin.String? = builder.statusReason
    /**
     * The timestamp when the registry record was last updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant = builder.updatedAt
        ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for updatedAt")

    public companion object {
        // Starts from an empty builder, so this throws IllegalArgumentException unless the block
        // sets all required members.
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateRegistryRecordResponse(")
        append("createdAt=$createdAt,")
        // description is never printed, only a fixed redaction marker. Every other member,
        // statusReason included, appears with its value.
        append("description=*** Sensitive Data Redacted ***,")
        append("descriptors=$descriptors,")
        append("displayName=$displayName,")
        append("name=$name,")
        append("recordArn=$recordArn,")
        append("recordId=$recordId,")
        append("recordType=$recordType,")
        append("recordVersion=$recordVersion,")
        append("registryArn=$registryArn,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Covers the same thirteen members as equals, so equal instances hash equally. A null optional
     * member contributes 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = createdAt.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (descriptors?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (recordArn.hashCode())
        result = 31 * result + (recordId.hashCode())
        result = 31 * result + (recordType.hashCode())
        result = 31 * result + (recordVersion?.hashCode() ?: 0)
        result = 31 * result + (registryArn.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (updatedAt.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using is, so only another
        // UpdateRegistryRecordResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as UpdateRegistryRecordResponse

        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (descriptors != other.descriptors) return false
        if (displayName != other.displayName) return false
        if (name != other.name) return false
        if (recordArn != other.recordArn) return false
        if (recordId != other.recordId) return false
        if (recordType != other.recordType) return false
        if (recordVersion != other.recordVersion) return false
        if (registryArn != other.registryArn) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Starts from the current values, so the block only sets what changes. Setting a required
     * member to null inside the block makes build() throw.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The timestamp when the registry record was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * A human-readable description of the registry record.
         */
        public var description: kotlin.String? = null
        /**
         * An object containing descriptor information for the modified registry record.
         */
        public var descriptors: aws.sdk.kotlin.services.agentregistrycontrol.model.Descriptors? = null
        /**
         * A human-readable name for the registry record.
         */
        public var displayName: kotlin.String? = null
        /**
         * The name of the modified registry record.
         */
        public var name: kotlin.String? = null
        /**
         * The Amazon Resource Name (ARN) of the modified registry record.
         */
        public var recordArn: kotlin.String? = null
        /**
         * The unique identifier of the modified registry record.
         */
        public var recordId: kotlin.String? = null
        /**
         * The type classification of the modified registry record.
         */
        public var recordType: aws.sdk.kotlin.services.agentregistrycontrol.model.RecordType? = null
        /**
         * The version identifier of the registry record.
         */
        public var recordVersion: kotlin.String? = null
        /**
         * The Amazon Resource Name (ARN) of the registry containing the modified registry record.
         */
        public var registryArn: kotlin.String? = null
        /**
         * The current status of the registry record.
         */
        public var status: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus? = null
        /**
         * If the registry record has a failed status, this field provides additional information about the failure.
         */
        public var statusReason: kotlin.String? = null
        /**
         * The timestamp when the registry record was last updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder with every member of an existing response, as copy needs. A member added
        // to the class must also be added here and in toString, hashCode and equals, or copies and
        // comparisons will silently drop it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordResponse) : this() {
            this.createdAt = x.createdAt
            this.description = x.description
            this.descriptors = x.descriptors
            this.displayName = x.displayName
            this.name = x.name
            this.recordArn = x.recordArn
            this.recordId = x.recordId
            this.recordType = x.recordType
            this.recordVersion = x.recordVersion
            this.registryArn = x.registryArn
            this.status = x.status
            this.statusReason = x.statusReason
            this.updatedAt = x.updatedAt
        }

        // Validation of required members happens in the constructor this calls, not here.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordResponse = UpdateRegistryRecordResponse(this)

        // Builds a Descriptors through its companion and replaces any earlier value outright.
        // Nothing from a previous descriptors is merged.
        public fun descriptors(block: aws.sdk.kotlin.services.agentregistrycontrol.model.Descriptors.Builder.() -> kotlin.Unit) {
            this.descriptors = awsSdkKotlinServicesAgentregistrycontrolModelDescriptorsDslBuilderRef.invoke(block)
        }

        // Fills every required member that is still null with a placeholder so that build() cannot
        // throw. Timestamps become the epoch (fromEpochSeconds(0)), strings become empty, and
        // recordType and status become SdkUnknown("no value provided"). Optional members stay
        // null, and the same builder is returned for chaining.
        internal fun correctErrors(): Builder {
            if (createdAt == null) createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (name == null) name = ""
            if (recordArn == null) recordArn = ""
            if (recordId == null) recordId = ""
            if (recordType == null) recordType = aws.sdk.kotlin.services.agentregistrycontrol.model.RecordType.SdkUnknown("no value provided")
            if (registryArn == null) registryArn = ""
            if (status == null) status = aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus.SdkUnknown("no value provided")
            if (updatedAt == null) updatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            return this
        }
    }
}
