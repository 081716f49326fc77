package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The summary information about an individual record in a registry. Contains key identifying information and metadata for
 * a registry record.
 */
class RegistryRecordSummary private constructor(builder: Builder) {
    /**
     * The timestamp when the record was created.
     */
    val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }

    /**
     * The description of the registry record.
     */
    val description: String? = builder.description

    /**
     * The human-readable display name of the registry record.
     */
    val displayName: String? = builder.displayName

    /**
     * The name of the registry record.
     */
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The Amazon Resource Name (ARN) of the registry record.
     */
    val recordArn: String = requireNotNull(builder.recordArn) { "A non-null value must be provided for recordArn" }

    /**
     * The unique identifier of the registry record.
     */
    val recordId: String = requireNotNull(builder.recordId) { "A non-null value must be provided for recordId" }

    /**
     * The type of the registry record.
     */
    val recordType: RecordType = requireNotNull(builder.recordType) { "A non-null value must be provided for recordType" }

    /**
     * The version of the registry record.
     */
    val recordVersion: String = requireNotNull(builder.recordVersion) { "A non-null value must be provided for recordVersion" }

    /**
     * The Amazon Resource Name (ARN) of the registry that contains this record.
     */
    val registryArn: String = requireNotNull(builder.registryArn) { "A non-null value must be provided for registryArn" }

    /**
     * The current status of the registry record.
     */
    val status: RegistryRecordStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The timestamp when the record was last updated.
     */
    val updatedAt: Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }

    companion object {
        /**
         * Runs the block on a fresh builder, so every required field left unset makes build throw.
         */
        inline operator fun invoke(block: Builder.() -> Unit): RegistryRecordSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegistryRecordSummary(")
        append("createdAt=$createdAt,")
        // Description is always masked here, unlike displayName, so logging a summary never prints
        // its text.
        append("description=*** Sensitive Data Redacted ***,")
        append("displayName=$displayName,")
        append("name=$name,")
        append("recordArn=$recordArn,")
        append("recordId=$recordId,")
        append("recordType=$recordType,")
        append("recordVersion=$recordVersion,")
        append("registryArn=$registryArn,")
        append("status=$status,")
        append("updatedAt=$updatedAt)")
    }

    /**
     * Folds every field in the order equals compares them, and a null optional field contributes
     * 0. A new field belongs here and in equals together, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = createdAt.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (recordArn.hashCode())
        result = 31 * result + (recordId.hashCode())
        result = 31 * result + (recordType.hashCode())
        result = 31 * result + (recordVersion.hashCode())
        result = 31 * result + (registryArn.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (updatedAt.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, and a null other fails here.
        if (javaClass != other?.javaClass) return false

        other as RegistryRecordSummary

        // Compares with ==, so known statuses match by object identity and SdkUnknown values match
        // by their string.
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (name != other.name) return false
        if (recordArn != other.recordArn) return false
        if (recordId != other.recordId) return false
        if (recordType != other.recordType) return false
        if (recordVersion != other.recordVersion) return false
        if (registryArn != other.registryArn) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Starts from every current field, so the block only sets what changes, and the original stays
     * untouched.
     */
    inline fun copy(block: Builder.() -> Unit = {}): RegistryRecordSummary = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The timestamp when the record was created.
         */
        var createdAt: Instant? = null

        /**
         * The description of the registry record.
         */
        var description: String? = null

        /**
         * The human-readable display name of the registry record.
         */
        var displayName: String? = null

        /**
         * The name of the registry record.
         */
        var name: String? = null

        /**
         * The Amazon Resource Name (ARN) of the registry record.
         */
        var recordArn: String? = null

        /**
         * The unique identifier of the registry record.
         */
        var recordId: String? = null

        /**
         * The type of the registry record.
         */
        var recordType: RecordType? = null

        /**
         * The version of the registry record.
         */
        var recordVersion: String? = null

        /**
         * The Amazon Resource Name (ARN) of the registry that contains this record.
         */
        var registryArn: String? = null

        /**
         * The current status of the registry record.
         */
        var status: RegistryRecordStatus? = null

        /**
         * The timestamp when the record was last updated.
         */
        var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegistryRecordSummary) : this() {
            this.createdAt = x.createdAt
            this.description = x.description
            this.displayName = x.displayName
            this.name = x.name
            this.recordArn = x.recordArn
            this.recordId = x.recordId
            this.recordType = x.recordType
            this.recordVersion = x.recordVersion
            this.registryArn = x.registryArn
            this.status = x.status
            this.updatedAt = x.updatedAt
        }

        // Throws IllegalArgumentException for the first required field still null, checked in
        // declaration order, so createdAt is reported before name.
        @PublishedApi
        internal fun build(): RegistryRecordSummary = RegistryRecordSummary(this)

        // Fills each required field that is still null with a placeholder so build cannot fail:
        // epoch second 0 for the timestamps, empty strings, and SdkUnknown("no value provided")
        // for the two enum fields. Fields already set are kept, and the optional description and
        // displayName stay null.
        internal fun correctErrors(): Builder {
            if (createdAt == null) {
                createdAt = Instant.fromEpochSeconds(0)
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
                recordType = RecordType.SdkUnknown("no value provided")
            }
            if (recordVersion == null) {
                recordVersion = ""
            }
            if (registryArn == null) {
                registryArn = ""
            }
            if (status == null) {
                status = RegistryRecordStatus.SdkUnknown("no value provided")
            }
            if (updatedAt == null) {
                updatedAt = Instant.fromEpochSeconds(0)
            }
            return this
        }
    }
}
