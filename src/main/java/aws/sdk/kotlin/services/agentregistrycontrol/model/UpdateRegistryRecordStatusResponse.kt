package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * Immutable response with six required fields. Instances come only from the Builder, through
 * invoke or copy.
 */
class UpdateRegistryRecordStatusResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the updated registry record.
     */
    val recordArn: kotlin.String
    
    /**
     * The unique identifier of the updated registry record.
     */
    val recordId: kotlin.String
    
    /**
     * The Amazon Resource Name (ARN) of the registry containing the updated registry record.
     */
    val registryArn: kotlin.String
    
    /**
     * The new status of the registry record.
     */
    val status: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus
    
    /**
     * The reason provided for the status change, if applicable.
     */
    val statusReason: kotlin.String
    
    /**
     * The date and time, in Coordinated Universal Time (UTC), when the registry record status was last updated.
     */
    val updatedAt: aws.smithy.kotlin.runtime.time.Instant
    
    /**
     * Construction fails with IllegalArgumentException on the first null field, checked in
     * declaration order. So a builder missing several fields reports recordArn before the others.
     */
    init {
        this.recordArn = requireNotNull(builder.recordArn) { "A non-null value must be provided for recordArn" }
        this.recordId = requireNotNull(builder.recordId) { "A non-null value must be provided for recordId" }
        this.registryArn = requireNotNull(builder.registryArn) { "A non-null value must be provided for registryArn" }
        this.status = requireNotNull(builder.status) { "A non-null value must be provided for status" }
        this.statusReason = requireNotNull(builder.statusReason) { "A non-null value must be provided for statusReason" }
        this.updatedAt = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }
    }
    
    override fun toString(): kotlin.String = buildString {
        append("UpdateRegistryRecordStatusResponse(")
        append("recordArn=$recordArn,")
        append("recordId=$recordId,")
        append("registryArn=$registryArn,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("updatedAt=$updatedAt")
        append(")")
    }
    
    /**
     * Combines the same six fields that equals compares, so equal objects hash equally. A field
     * added to one method must be added to the other.
     */
    override fun hashCode(): kotlin.Int {
        var result = recordArn.hashCode()
        result = 31 * result + (recordId.hashCode())
        result = 31 * result + (registryArn.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason.hashCode())
        result = 31 * result + (updatedAt.hashCode())
        return result
    }
    
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class must match. A null argument or any other type returns false before the
        // cast below.
        if (javaClass != other?.javaClass) return false
        
        other as UpdateRegistryRecordStatusResponse
        
        if (this.recordArn != other.recordArn) return false
        if (this.recordId != other.recordId) return false
        if (this.registryArn != other.registryArn) return false
        if (this.status != other.status) return false
        if (this.statusReason != other.statusReason) return false
        if (this.updatedAt != other.updatedAt) return false
        
        return true
    }
    
    /**
     * The builder is seeded with this object's values, so the block only sets what changes. The
     * result passes the same null checks.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateRegistryRecordStatusResponse = Builder(this).apply(block).build()
    
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRegistryRecordStatusResponse = Builder().apply(block).build()
    }
    
    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The Amazon Resource Name (ARN) of the updated registry record.
         */
        var recordArn: kotlin.String? = null
        
        /**
         * The unique identifier of the updated registry record.
         */
        var recordId: kotlin.String? = null
        
        /**
         * The Amazon Resource Name (ARN) of the registry containing the updated registry record.
         */
        var registryArn: kotlin.String? = null
        
        /**
         * The new status of the registry record.
         */
        var status: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus? = null
        
        /**
         * The reason provided for the status change, if applicable.
         */
        var statusReason: kotlin.String? = null
        
        /**
         * The date and time, in Coordinated Universal Time (UTC), when the registry record status was last updated.
         */
        var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        
        @PublishedApi
        internal constructor()
        
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordStatusResponse) : this() {
            this.recordArn = x.recordArn
            this.recordId = x.recordId
            this.registryArn = x.registryArn
            this.status = x.status
            this.statusReason = x.statusReason
            this.updatedAt = x.updatedAt
        }
        
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordStatusResponse = UpdateRegistryRecordStatusResponse(this)
        
        /**
         * Fills every null with a placeholder so build cannot throw. Strings become empty, status
         * becomes SdkUnknown, and updatedAt becomes the epoch instant (0 seconds). Afterwards
         * these cannot be told apart from real empty or epoch values.
         */
        internal fun correctErrors(): Builder {
            if (recordArn == null) recordArn = ""
            if (recordId == null) recordId = ""
            if (registryArn == null) registryArn = ""
            if (status == null) status = aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus.SdkUnknown("no value provided")
            if (statusReason == null) statusReason = ""
            if (updatedAt == null) updatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            
            return this
        }
    }
}
