package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * Construction throws IllegalArgumentException if createdAt, name, recordArn, recordId,
 * recordType, registryArn, status or updatedAt is null in the builder. The other five members may
 * be null.
 */
public class GetRegistryRecordResponse private constructor(builder: Builder) {
    /**
     * Gets the timestamp when the record was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }

    /**
     * Gets the description of the record.
     */
    public val description: kotlin.String? = builder.description

    /**
     * Provides descriptive metadata about the record content for search and discovery.
     */
    public val descriptors: aws.sdk.kotlin.services.agentregistrycontrol.model.Descriptors? = builder.descriptors

    /**
     * Gets the display name of the record.
     */
    public val displayName: kotlin.String? = builder.displayName

    /**
     * Gets the name of the record.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * Gets the Arn for a record.
     */
    public val recordArn: kotlin.String = requireNotNull(builder.recordArn) { "A non-null value must be provided for recordArn" }

    /**
     * Gets the unique identifier for a record.
     */
    public val recordId: kotlin.String = requireNotNull(builder.recordId) { "A non-null value must be provided for recordId" }

    /**
     * Gets the record type.
     */
    public val recordType: aws.sdk.kotlin.services.agentregistrycontrol.model.RecordType = requireNotNull(builder.recordType) { "A non-null value must be provided for recordType" }

    /**
     * Gets the version of the record.
     */
    public val recordVersion: kotlin.String? = builder.recordVersion

    /**
     * Gets the Arn for a registry the record belongs to.
     */
    public val registryArn: kotlin.String = requireNotNull(builder.registryArn) { "A non-null value must be provided for registryArn" }

    /**
     * Gets the status of the record.
     */
    public val status: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * Gets the status reason.
     */
    public val statusReason: kotlin.String? = builder.statusReason

    /**
     * Gets the timestamp when the record was last updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }

    public companion object {
        /**
         * Allows GetRegistryRecordResponse { ... } construction. The block must set all required
         * members or build() throws.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRegistryRecordResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString() {
        append("GetRegistryRecordResponse(")
        append("createdAt=$createdAt,")
        // The description is always replaced by a fixed marker, so its text never appears in this
        // string. equals and hashCode still compare the real value.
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
     * Combines the same thirteen members that equals compares, with a null member contributing 0.
     * A member added to equals must be added here too, or equal objects could hash differently.
     */
    override fun hashCode(): kotlin.Int {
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
        // Uses an exact class match rather than an is check, so equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as GetRegistryRecordResponse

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
     * Copies every member into a new builder, applies the block and rebuilds. Required members
     * keep their values unless the block sets one to null, in which case build() throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRegistryRecordResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Gets the timestamp when the record was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Gets the description of the record.
         */
        public var description: kotlin.String? = null

        /**
         * Provides descriptive metadata about the record content for search and discovery.
         */
        public var descriptors: aws.sdk.kotlin.services.agentregistrycontrol.model.Descriptors? = null

        /**
         * Gets the display name of the record.
         */
        public var displayName: kotlin.String? = null

        /**
         * Gets the name of the record.
         */
        public var name: kotlin.String? = null

        /**
         * Gets the Arn for a record.
         */
        public var recordArn: kotlin.String? = null

        /**
         * Gets the unique identifier for a record.
         */
        public var recordId: kotlin.String? = null

        /**
         * Gets the record type.
         */
        public var recordType: aws.sdk.kotlin.services.agentregistrycontrol.model.RecordType? = null

        /**
         * Gets the version of the record.
         */
        public var recordVersion: kotlin.String? = null

        /**
         * Gets the Arn for a registry the record belongs to.
         */
        public var registryArn: kotlin.String? = null

        /**
         * Gets the status of the record.
         */
        public var status: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus? = null

        /**
         * Gets the status reason.
         */
        public var statusReason: kotlin.String? = null

        /**
         * Gets the timestamp when the record was last updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        // Copies all thirteen members, nulls included, so a copy block starts from the current
        // state.
        @PublishedApi
        internal constructor(x: GetRegistryRecordResponse) : this() {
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

        @PublishedApi
        internal fun build(): GetRegistryRecordResponse = GetRegistryRecordResponse(this)

        // Builds a new Descriptors from the block and replaces any descriptors already set. It
        // does not merge with the previous value.
        public fun descriptors(block: Descriptors.Builder.() -> kotlin.Unit) {
            this.descriptors = awsSdkKotlinServicesAgentregistrycontrolModelDescriptorsDslBuilderRef.invoke(block)
        }

        // Fills every member the constructor requires with a placeholder so build() passes the
        // requireNotNull checks. Timestamps become epoch second 0, strings become empty, and the
        // two enums become SdkUnknown("no value provided"). Optional members stay null. Any new
        // required member needs its own branch here.
        internal fun correctErrors(): Builder = apply {
            if (createdAt == null) {
                createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            if (name == null) {
                name = ""
            }
            if (recordArn == null) {
                recordArn = ""
            }
            if (recordId == null) {
                recordId = ""
            }
            if (recordType == null) {
                recordType = aws.sdk.kotlin.services.agentregistrycontrol.model.RecordType.SdkUnknown("no value provided")
            }
            if (registryArn == null) {
                registryArn = ""
            }
            if (status == null) {
                status = aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus.SdkUnknown("no value provided")
            }
            if (updatedAt == null) {
                updatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
        }
    }
}
