@file:JvmName("CreateRegistryRecordRequestKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * Every member is nullable and build() checks nothing, so an empty request can be constructed.
 */
public class CreateRegistryRecordRequest private constructor(builder: Builder) {
    /**
     * Unique, case-sensitive identifier to ensure idempotency of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The description of the registry record.
     */
    public val description: kotlin.String? = builder.description

    /**
     * An object containing protocol-specific descriptor fields.
     */
    public val descriptors: aws.sdk.kotlin.services.agentregistrycontrol.model.Descriptors? = builder.descriptors

    /**
     * The display name of the registry record.
     */
    public val displayName: kotlin.String? = builder.displayName

    /**
     * The name of the registry record.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The type of the registry record.
     */
    public val recordType: aws.sdk.kotlin.services.agentregistrycontrol.model.RecordType? = builder.recordType

    /**
     * The version identifier of the schema being used for this registry record.
     */
    public val recordVersion: kotlin.String? = builder.recordVersion

    /**
     * The unique identifier or ARN of the registry that contains the record.
     */
    public val registryId: kotlin.String? = builder.registryId

    /**
     * A map of key-value pairs to apply to the registry record.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    override fun toString(): String = buildString {
        append("CreateRegistryRecordRequest(")
        append("clientToken=$clientToken,")
        // The description is masked here so it does not show up in logs. Every other field,
        // including clientToken and tags, is printed as is.
        append("description=*** Sensitive Data Redacted ***,")
        append("descriptors=$descriptors,")
        append("displayName=$displayName,")
        append("name=$name,")
        append("recordType=$recordType,")
        append("recordVersion=$recordVersion,")
        append("registryId=$registryId,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // An unset field hashes to 0, because Kotlin's hashCode on a null reference returns 0.
        // With every field null the result is 0. Fields are folded in declaration order with
        // multiplier 31, so reordering changes the hash values.
        var result = clientToken.hashCode()
        result = 31 * result + (description.hashCode())
        result = 31 * result + (descriptors.hashCode())
        result = 31 * result + (displayName.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (recordType.hashCode())
        result = 31 * result + (recordVersion.hashCode())
        result = 31 * result + (registryId.hashCode())
        result = 31 * result + (tags.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateRegistryRecordRequest

        // Every field is compared, matching the set used in hashCode. A new field must be added to
        // both, and to toString and the copy constructor.
        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (descriptors != other.descriptors) return false
        if (displayName != other.displayName) return false
        if (name != other.name) return false
        if (recordType != other.recordType) return false
        if (recordVersion != other.recordVersion) return false
        if (registryId != other.registryId) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Create a copy of this object. Fields from the receiver are used for any property not explicitly set on the builder.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateRegistryRecordRequest = Builder(this).apply(block).build()

    public companion object {
        /**
         * Builder constructor for DSL usage.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateRegistryRecordRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Unique, case-sensitive identifier to ensure idempotency of the request.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The description of the registry record.
         */
        public var description: kotlin.String? = null

        /**
         * An object containing protocol-specific descriptor fields.
         */
        public var descriptors: aws.sdk.kotlin.services.agentregistrycontrol.model.Descriptors? = null

        /**
         * The display name of the registry record.
         */
        public var displayName: kotlin.String? = null

        /**
         * The name of the registry record.
         */
        public var name: kotlin.String? = null

        /**
         * The type of the registry record.
         */
        public var recordType: aws.sdk.kotlin.services.agentregistrycontrol.model.RecordType? = null

        /**
         * The version identifier of the schema being used for this registry record.
         */
        public var recordVersion: kotlin.String? = null

        /**
         * The unique identifier or ARN of the registry that contains the record.
         */
        public var registryId: kotlin.String? = null

        /**
         * A map of key-value pairs to apply to the registry record.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        /**
         * This assigns the same descriptors object and tags map references instead of duplicating
         * them. Changes made through copy() to the builder's fields therefore do not touch the
         * source request.
         */
        @PublishedApi
        internal constructor(x: CreateRegistryRecordRequest) : this() {
            clientToken = x.clientToken
            description = x.description
            descriptors = x.descriptors
            displayName = x.displayName
            name = x.name
            recordType = x.recordType
            recordVersion = x.recordVersion
            registryId = x.registryId
            tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateRegistryRecordRequest = CreateRegistryRecordRequest(this)

        /**
         * Construct the [descriptors] value using the [Descriptors.Builder] DSL.
         */
        public fun descriptors(block: Descriptors.Builder.() -> kotlin.Unit) {
            // This replaces any earlier descriptors value wholesale. Fields from a previous
            // Descriptors are not merged into it.
            this.descriptors = awsSdkKotlinServicesAgentregistrycontrolModelDescriptorsDslBuilderRef.invoke(block)
        }

        /**
         * Nothing is required on a request, so there is nothing to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * Reference to the [Descriptors] builder DSL, used by [CreateRegistryRecordRequest.Builder.descriptors].
 */
internal val awsSdkKotlinServicesAgentregistrycontrolModelDescriptorsDslBuilderRef: Descriptors.Companion = Descriptors
