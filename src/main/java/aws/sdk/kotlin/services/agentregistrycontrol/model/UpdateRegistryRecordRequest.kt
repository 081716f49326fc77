package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * Every field is nullable, and build checks none of them. A request without recordId or registryId
 * still builds, with those fields left null.
 */
public class UpdateRegistryRecordRequest private constructor(builder: Builder) {
    /**
     * The updated description for the record.
     */
    public val description: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescription? = builder.description
    /**
     * The updated descriptor structure for the record.
     */
    public val descriptors: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptors? = builder.descriptors
    /**
     * The updated display name for the record.
     */
    public val displayName: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDisplayName? = builder.displayName
    /**
     * The updated name for the registry record.
     */
    public val name: kotlin.String? = builder.name
    /**
     * The unique identifier of the record to update.
     */
    public val recordId: kotlin.String? = builder.recordId
    /**
     * The updated classification type for the record.
     */
    public val recordType: RecordType? = builder.recordType
    /**
     * The version of the record to update.
     */
    public val recordVersion: kotlin.String? = builder.recordVersion
    /**
     * The unique identifier of the registry.
     */
    public val registryId: kotlin.String? = builder.registryId
    /**
     * Whether to trigger metadata synchronization for the record.
     */
    public val triggerSynchronization: kotlin.Boolean? = builder.triggerSynchronization

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UpdateRegistryRecordRequest(")
        append("description=$description,")
        append("descriptors=$descriptors,")
        append("displayName=$displayName,")
        append("name=$name,")
        append("recordId=$recordId,")
        append("recordType=$recordType,")
        append("recordVersion=$recordVersion,")
        append("registryId=$registryId,")
        append("triggerSynchronization=$triggerSynchronization")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // The fields are combined in the same order equals checks them. Each step multiplies by 31
        // and wraps on Int overflow. If only recordId is set, four steps follow it, so the result
        // is recordId.hashCode() * 31^4, which is recordId.hashCode() * 923521.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (descriptors?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (recordId?.hashCode() ?: 0)
        result = 31 * result + (recordType?.hashCode() ?: 0)
        result = 31 * result + (recordVersion?.hashCode() ?: 0)
        result = 31 * result + (registryId?.hashCode() ?: 0)
        result = 31 * result + (triggerSynchronization?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This compares exact runtime classes, so the other object must also be an
        // UpdateRegistryRecordRequest for the fields to be compared.
        if (other == null || this::class != other::class) return false

        other as UpdateRegistryRecordRequest

        if (description != other.description) return false
        if (descriptors != other.descriptors) return false
        if (displayName != other.displayName) return false
        if (name != other.name) return false
        if (recordId != other.recordId) return false
        if (recordType != other.recordType) return false
        if (recordVersion != other.recordVersion) return false
        if (registryId != other.registryId) return false
        if (triggerSynchronization != other.triggerSynchronization) return false

        return true
    }

    /**
     * The block runs on a Builder seeded with this request's values. Fields it does not touch keep
     * their current values, including nulls.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The updated description for the record.
         */
        public var description: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescription? = null
        /**
         * The updated descriptor structure for the record.
         */
        public var descriptors: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptors? = null
        /**
         * The updated display name for the record.
         */
        public var displayName: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDisplayName? = null
        /**
         * The updated name for the registry record.
         */
        public var name: kotlin.String? = null
        /**
         * The unique identifier of the record to update.
         */
        public var recordId: kotlin.String? = null
        /**
         * The updated classification type for the record.
         */
        public var recordType: RecordType? = null
        /**
         * The version of the record to update.
         */
        public var recordVersion: kotlin.String? = null
        /**
         * The unique identifier of the registry.
         */
        public var registryId: kotlin.String? = null
        /**
         * Whether to trigger metadata synchronization for the record.
         */
        public var triggerSynchronization: kotlin.Boolean? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordRequest) : this() {
            this.description = x.description
            this.descriptors = x.descriptors
            this.displayName = x.displayName
            this.name = x.name
            this.recordId = x.recordId
            this.recordType = x.recordType
            this.recordVersion = x.recordVersion
            this.registryId = x.registryId
            this.triggerSynchronization = x.triggerSynchronization
        }

        // Builds the request from whatever the builder holds. It performs no checks for required
        // fields.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordRequest = UpdateRegistryRecordRequest(this)

        /**
         * The updated description for the record.
         */
        public fun description(block: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescription.Builder.() -> kotlin.Unit) {
            // Replaces description with a newly built value instead of merging into the current
            // one. Calling this twice keeps only the second result.
            this.description = aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescription.invoke(block)
        }

        /**
         * The updated descriptor structure for the record.
         */
        public fun descriptors(block: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptors.Builder.() -> kotlin.Unit) {
            // Replaces descriptors entirely. Anything set earlier, directly or by a prior call, is
            // discarded.
            this.descriptors = aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescriptors.invoke(block)
        }

        /**
         * The updated display name for the record.
         */
        public fun displayName(block: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDisplayName.Builder.() -> kotlin.Unit) {
            // Replaces displayName entirely, the same way description and descriptors are
            // replaced.
            this.displayName = aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDisplayName.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
