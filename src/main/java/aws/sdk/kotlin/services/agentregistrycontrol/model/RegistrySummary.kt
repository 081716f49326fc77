package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Summary containing basic registry properties
 */
public class RegistrySummary private constructor(builder: Builder) {
    /**
     * The date and time when the registry was initially created
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }

    /**
     * The description of the registry
     */
    public val description: kotlin.String? = builder.description

    /**
     * Configuration describing registry discovery behavior
     */
    public val discoveryConfiguration: aws.sdk.kotlin.services.agentregistrycontrol.model.DiscoveryConfiguration? = builder.discoveryConfiguration

    /**
     * The name of the registry
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The Amazon Resource Name (ARN) of the registry
     */
    public val registryArn: kotlin.String = requireNotNull(builder.registryArn) { "A non-null value must be provided for registryArn" }

    /**
     * The unique identifier of the registry
     */
    public val registryId: kotlin.String = requireNotNull(builder.registryId) { "A non-null value must be provided for registryId" }

    /**
     * The current status of the registry
     */
    public val status: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The reason for the current registry status
     */
    public val statusReason: kotlin.String? = builder.statusReason

    /**
     * The date and time when the registry was last updated
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }

    override fun toString(): kotlin.String = buildString {
        append("RegistrySummary(")
        append("createdAt=$createdAt,")
        // Description is always masked, even when null, so its text never reaches logs. Every
        // other field prints as is.
        append("description=*** Sensitive Data Redacted ***,")
        append("discoveryConfiguration=$discoveryConfiguration,")
        append("name=$name,")
        append("registryArn=$registryArn,")
        append("registryId=$registryId,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * This must cover the same fields as equals. Null optional fields add 0, and each step
     * multiplies by 31, so field order changes the result.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (discoveryConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (registryArn.hashCode())
        result = 31 * result + (registryId.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (updatedAt.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, not assignability.
        if (other == null || this::class != other::class) return false

        other as RegistrySummary

        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (discoveryConfiguration != other.discoveryConfiguration) return false
        if (name != other.name) return false
        if (registryArn != other.registryArn) return false
        if (registryId != other.registryId) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Starts from a full copy of this object, so required fields are already set. If the block
     * sets one of them to null, build() throws IllegalArgumentException.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RegistrySummary {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Throws IllegalArgumentException unless createdAt, name, registryArn, registryId, status
         * and updatedAt are all set.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RegistrySummary = Builder().apply(block).build()
    }

    /**
     * Every field may be null here. Non-null requirements are checked only when RegistrySummary is
     * constructed.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The date and time when the registry was initially created
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The description of the registry
         */
        public var description: kotlin.String? = null

        /**
         * Configuration describing registry discovery behavior
         */
        public var discoveryConfiguration: aws.sdk.kotlin.services.agentregistrycontrol.model.DiscoveryConfiguration? = null

        /**
         * The name of the registry
         */
        public var name: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the registry
         */
        public var registryArn: kotlin.String? = null

        /**
         * The unique identifier of the registry
         */
        public var registryId: kotlin.String? = null

        /**
         * The current status of the registry
         */
        public var status: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryStatus? = null

        /**
         * The reason for the current registry status
         */
        public var statusReason: kotlin.String? = null

        /**
         * The date and time when the registry was last updated
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Configuration describing registry discovery behavior
         */
        public fun discoveryConfiguration(block: aws.sdk.kotlin.services.agentregistrycontrol.model.DiscoveryConfiguration.Builder.() -> kotlin.Unit) {
            // Builds a new DiscoveryConfiguration from the block alone and replaces any earlier
            // value. Fields are not merged.
            this.discoveryConfiguration = aws.sdk.kotlin.services.agentregistrycontrol.model.DiscoveryConfiguration.Companion.invoke(block)
        }

        /**
         * Internal but published, so the public inline copy and invoke can call it from other
         * modules.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistrySummary) : this() {
            this.createdAt = x.createdAt
            this.description = x.description
            this.discoveryConfiguration = x.discoveryConfiguration
            this.name = x.name
            this.registryArn = x.registryArn
            this.registryId = x.registryId
            this.status = x.status
            this.statusReason = x.statusReason
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): RegistrySummary = RegistrySummary(this)

        /**
         * Fills every required field that is still null with a placeholder so build() cannot fail:
         * epoch 0 for the timestamps, "" for the strings, and SdkUnknown("no value provided") for
         * status. Optional fields stay null.
         */
        internal fun correctErrors(): Builder {
            if (createdAt == null) createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (name == null) name = ""
            if (registryArn == null) registryArn = ""
            if (registryId == null) registryId = ""
            if (status == null) status = aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryStatus.SdkUnknown("no value provided")
            if (updatedAt == null) updatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            return this
        }
    }
}
