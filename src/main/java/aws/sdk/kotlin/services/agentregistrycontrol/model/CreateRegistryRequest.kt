/*
 * Holds the inputs for creating a registry as an immutable value. A caller either invokes the
 * companion with a DSL block or calls copy, and both paths fill a Builder and pass it to the
 * private constructor, which reads each property once. Every property is optional, so build never
 * rejects a request. equals, hashCode and toString cover all six properties, and toString masks
 * the description.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

// Companion references used by the nested DSL builder functions
private val awsSdkKotlinServicesAgentregistrycontrolModelApprovalConfigurationDslBuilderRef = ApprovalConfiguration
private val awsSdkKotlinServicesAgentregistrycontrolModelDiscoveryConfigurationDslBuilderRef = DiscoveryConfiguration

public class CreateRegistryRequest private constructor(builder: Builder) {
    public val approvalConfiguration: ApprovalConfiguration? = builder.approvalConfiguration

    public val clientToken: String? = builder.clientToken

    public val description: String? = builder.description

    public val discoveryConfiguration: DiscoveryConfiguration? = builder.discoveryConfiguration

    public val name: String? = builder.name

    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateRegistryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateRegistryRequest(")
        append("approvalConfiguration=$approvalConfiguration,")
        append("clientToken=$clientToken,")
        // The description is replaced by a fixed marker, so its text never appears in string
        // output, while equals and hashCode still use the real value.
        append("description=*** Sensitive Data Redacted ***,")
        append("discoveryConfiguration=$discoveryConfiguration,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the properties in declaration order with the 31 multiplier, and each null
        // counts as 0, so a request with every property null hashes to 0.
        var result = approvalConfiguration?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (discoveryConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an instance of exactly the same class gets past this check, so the cast below
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as CreateRegistryRequest

        if (approvalConfiguration != other.approvalConfiguration) return false
        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (discoveryConfiguration != other.discoveryConfiguration) return false
        if (name != other.name) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts a Builder preloaded with this request's values, lets the block overwrite some of
     * them, and builds a new request while leaving this one unchanged. With the default empty
     * block, the result equals the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateRegistryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var approvalConfiguration: ApprovalConfiguration? = null

        public var clientToken: String? = null

        public var description: String? = null

        public var discoveryConfiguration: DiscoveryConfiguration? = null

        public var name: String? = null

        public var tags: Map<String, String>? = null

        // @PublishedApi lets the public inline copy use these internal constructors from the
        // caller's inlined code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateRegistryRequest) : this() {
            this.approvalConfiguration = x.approvalConfiguration
            this.clientToken = x.clientToken
            this.description = x.description
            this.discoveryConfiguration = x.discoveryConfiguration
            this.name = x.name
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateRegistryRequest = CreateRegistryRequest(this)

        public fun approvalConfiguration(block: ApprovalConfiguration.Builder.() -> kotlin.Unit) {
            this.approvalConfiguration = awsSdkKotlinServicesAgentregistrycontrolModelApprovalConfigurationDslBuilderRef.invoke(block)
        }

        public fun discoveryConfiguration(block: DiscoveryConfiguration.Builder.() -> kotlin.Unit) {
            this.discoveryConfiguration = awsSdkKotlinServicesAgentregistrycontrolModelDiscoveryConfigurationDslBuilderRef.invoke(block)
        }

        // Nothing needs correcting because no property is required, so the Builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = apply {}
    }
}
