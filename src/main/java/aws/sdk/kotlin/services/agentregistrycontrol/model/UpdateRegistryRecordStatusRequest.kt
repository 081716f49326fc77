package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for the UpdateRegistryRecordStatus operation, which updates the status of a registry record.
 */
public class UpdateRegistryRecordStatusRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the registry record to update.
     */
    public val recordId: kotlin.String? = builder.recordId
    /**
     * The identifier of the registry containing the record.
     */
    public val registryId: kotlin.String? = builder.registryId
    /**
     * The new status to assign to the registry record.
     */
    public val status: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus? = builder.status
    /**
     * A human-readable reason for the status transition.
     */
    public val statusReason: kotlin.String? = builder.statusReason

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordStatusRequest = Builder().apply(block).build()
    }

    /**
     * All four members, statusReason included, are printed with their values and nothing is
     * redacted.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateRegistryRecordStatusRequest(")
        append("recordId=$recordId,")
        append("registryId=$registryId,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    /**
     * Null members contribute 0. The member set matches equals, so equal requests hash equally.
     */
    override fun hashCode(): Int {
        var result = recordId?.hashCode() ?: 0
        result = 31 * result + (registryId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateRegistryRecordStatusRequest

        if (recordId != other.recordId) return false
        if (registryId != other.registryId) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * The block only needs to set what differs from this request.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordStatusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier of the registry record to update.
         */
        public var recordId: kotlin.String? = null
        /**
         * The identifier of the registry containing the record.
         */
        public var registryId: kotlin.String? = null
        /**
         * The new status to assign to the registry record.
         */
        public var status: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus? = null
        /**
         * A human-readable reason for the status transition.
         */
        public var statusReason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all four members for copy. A new member must be added here and in toString,
        // hashCode and equals.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordStatusRequest) : this() {
            this.recordId = x.recordId
            this.registryId = x.registryId
            this.status = x.status
            this.statusReason = x.statusReason
        }

        // Every member is nullable and unchecked, so this never throws. A request with no
        // recordId, registryId or status can still be built.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordStatusRequest = UpdateRegistryRecordStatusRequest(this)

        // Nothing to fill in because no member is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
