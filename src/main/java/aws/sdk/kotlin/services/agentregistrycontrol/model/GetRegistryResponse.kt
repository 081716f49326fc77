/*
 * Holds the reply to a registry lookup as an immutable value whose ten fields are read once from a
 * Builder in the private constructor. Instances come only from invoke, which fills a fresh
 * builder, or copy, which starts from an existing instance. Both end in build(), so the checks on
 * the six required fields run every time. The checks run in declaration order, so if both
 * createdAt and name are null, the exception names createdAt. correctErrors lets internal code
 * patch missing required fields before build(). equals, hashCode and toString all walk the same
 * ten fields in that same order.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Response for GetRegistry. Construction throws IllegalArgumentException if createdAt, name,
 * registryArn, registryId, status or updatedAt is still null in the builder.
 */
public class GetRegistryResponse private constructor(builder: Builder) {
    /**
     * The approval configuration of the registry.
     */
    public val approvalConfiguration: ApprovalConfiguration? = builder.approvalConfiguration

    /**
     * The timestamp when the registry was created.
     */
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }

    /**
     * The description of the registry.
     */
    public val description: String? = builder.description

    /**
     * The discovery configuration of the registry.
     */
    public val discoveryConfiguration: DiscoveryConfiguration? = builder.discoveryConfiguration

    /**
     * The name of the registry.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The ARN of the registry.
     */
    public val registryArn: String = requireNotNull(builder.registryArn) { "A non-null value must be provided for registryArn" }

    /**
     * The unique identifier of the registry.
     */
    public val registryId: String = requireNotNull(builder.registryId) { "A non-null value must be provided for registryId" }

    /**
     * The current status of the registry.
     */
    public val status: RegistryStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The reason for the current status of the registry.
     */
    public val statusReason: String? = builder.statusReason

    /**
     * The timestamp when the registry was last updated.
     */
    public val updatedAt: Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }

    /**
     * invoke is inline and takes a receiver lambda, so a caller writes GetRegistryResponse { name
     * = ... } and the block runs directly on a new builder before build() checks it.
     */
    public companion object {
        /**
         * Throws if the block leaves a required field null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GetRegistryResponse = Builder().apply(block).build()
    }

    /**
     * Fields print in declaration order, separated by commas, with none after updatedAt; an unset
     * optional field prints as null.
     */
    override fun toString(): String = buildString {
        append("GetRegistryResponse(")
        append("approvalConfiguration=$approvalConfiguration,")
        append("createdAt=$createdAt,")
        // The description is always masked, null or not.
        append("description=*** Sensitive Data Redacted ***,")
        append("discoveryConfiguration=$discoveryConfiguration,")
        append("name=$name,")
        append("registryArn=$registryArn,")
        append("registryId=$registryId,")
        append("status=$status,")
        // statusReason prints as it is, unlike description.
        append("statusReason=$statusReason,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Folds the same ten fields that equals compares; a null field adds 0.
     */
    override fun hashCode(): Int {
        // Seeds with approvalConfiguration's hash, or 0 when it is null, and each later step
        // multiplies by 31 before adding the next field's hash, with Int overflow simply wrapping.
        // With approvalConfiguration null, the second step gives 31 * 0 + createdAt.hashCode(),
        // which is just createdAt's hash.
        var result = approvalConfiguration?.hashCode() ?: 0
        result = 31 * result + (createdAt.hashCode())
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

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same runtime class can match, and null always returns false.
        if (other == null || this::class != other::class) return false

        other as GetRegistryResponse

        if (approvalConfiguration != other.approvalConfiguration) return false
        if (createdAt != other.createdAt) return false
        // description is compared even though toString hides it, so two responses that print the
        // same can still be unequal.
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
     * With the default empty block it yields an equal but separate instance. It throws only if the
     * block sets a required field back to null, since the starting values already passed the
     * checks.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetRegistryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every field starts null; required ones must be set before build(), while optional ones
        // may stay null.
        public var approvalConfiguration: ApprovalConfiguration? = null
        public var createdAt: Instant? = null
        public var description: String? = null
        public var discoveryConfiguration: DiscoveryConfiguration? = null
        public var name: String? = null
        public var registryArn: String? = null
        public var registryId: String? = null
        public var status: RegistryStatus? = null
        public var statusReason: String? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRegistryResponse) : this() {
            this.approvalConfiguration = x.approvalConfiguration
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

        // Runs the private constructor, whose requireNotNull checks throw IllegalArgumentException
        // for the first required field that is still null.
        @PublishedApi
        internal fun build(): GetRegistryResponse = GetRegistryResponse(this)

        // Fills each required field that is still null with a placeholder (epoch second 0, an
        // empty string, or an SdkUnknown status) so build() does not fail on it.
        internal fun correctErrors(): Builder {
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (name == null) name = ""
            if (registryArn == null) registryArn = ""
            if (registryId == null) registryId = ""
            if (status == null) status = RegistryStatus.SdkUnknown("no value provided")
            if (updatedAt == null) updatedAt = Instant.fromEpochSeconds(0)
            // Optional fields are left untouched. Returning the same builder lets a caller chain
            // straight into build(), which can then no longer fail on a required field.
            return this
        }
    }
}
