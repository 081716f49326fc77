package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The custom JWT authorizer configuration options for a registry.
 *
 * @param allowedAudience A list of allowed audiences.
 * @param allowedClients A list of allowed identity clients.
 * @param allowedScopes A list of allowed scopes.
 * @param customClaims A custom list of JWT claims.
 * @param discoveryUrl The discovery URL of the custom JWT authorizer configuration.
 * @param privateEndpoint A custom private endpoint configuration for the JWT authorizer.
 * @param privateEndpointOverrides A custom override private endpoint configuration for the JWT authorizer.
 */
public class CustomJwtAuthorizerConfiguration private constructor(builder: Builder) {
    /**
     * A list of allowed audiences.
     */
    public val allowedAudience: List<String>? = builder.allowedAudience

    /**
     * A list of allowed identity clients.
     */
    public val allowedClients: List<String>? = builder.allowedClients

    /**
     * A list of allowed scopes.
     */
    public val allowedScopes: List<String>? = builder.allowedScopes

    /**
     * A custom list of JWT claims.
     */
    public val customClaims: List<CustomClaimValidationType>? = builder.customClaims

    /**
     * The discovery URL of the custom JWT authorizer configuration.
     */
    public val discoveryUrl: String

    /**
     * A custom private endpoint configuration for the JWT authorizer.
     */
    public val privateEndpoint: PrivateEndpoint? = builder.privateEndpoint

    /**
     * A custom override private endpoint configuration for the JWT authorizer.
     */
    public val privateEndpointOverrides: List<PrivateEndpointOverride>? = builder.privateEndpointOverrides

    /**
     * Fails construction with IllegalArgumentException when discoveryUrl was never set. The !!
     * below therefore cannot throw.
     */
    init {
        require(builder.discoveryUrl != null) { "A non-null value must be provided for discoveryUrl" }
        this.discoveryUrl = builder.discoveryUrl!!
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CustomJwtAuthorizerConfiguration = Builder().apply(block).build()
    }

    /**
     * Unlike CustomDescriptor, every field is printed as is, including the discovery URL and all
     * lists.
     */
    override fun toString(): String = buildString {
        append("CustomJwtAuthorizerConfiguration(")
        append("allowedAudience=$allowedAudience,")
        append("allowedClients=$allowedClients,")
        append("allowedScopes=$allowedScopes,")
        append("customClaims=$customClaims,")
        append("discoveryUrl=$discoveryUrl,")
        append("privateEndpoint=$privateEndpoint,")
        append("privateEndpointOverrides=$privateEndpointOverrides")
        append(")")
    }

    /**
     * Folds the fields in declaration order with the usual 31 multiplier, and an unset optional
     * field adds 0. discoveryUrl is never null here, so it is hashed directly. Keep this in step
     * with equals when adding fields.
     */
    override fun hashCode(): Int {
        var result = allowedAudience?.hashCode() ?: 0
        result = 31 * result + (allowedClients?.hashCode() ?: 0)
        result = 31 * result + (allowedScopes?.hashCode() ?: 0)
        result = 31 * result + (customClaims?.hashCode() ?: 0)
        result = 31 * result + discoveryUrl.hashCode()
        result = 31 * result + (privateEndpoint?.hashCode() ?: 0)
        result = 31 * result + (privateEndpointOverrides?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same class, so a subclass instance never compares equal. Lists match only
     * with the same elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomJwtAuthorizerConfiguration

        if (allowedAudience != other.allowedAudience) return false
        if (allowedClients != other.allowedClients) return false
        if (allowedScopes != other.allowedScopes) return false
        if (customClaims != other.customClaims) return false
        if (discoveryUrl != other.discoveryUrl) return false
        if (privateEndpoint != other.privateEndpoint) return false
        if (privateEndpointOverrides != other.privateEndpointOverrides) return false

        return true
    }

    /**
     * Lists and nested objects are passed over by reference rather than duplicated. The copy and
     * the original share the same list instances unless the block replaces them.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CustomJwtAuthorizerConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of allowed audiences.
         */
        public var allowedAudience: kotlin.collections.List<kotlin.String>? = null

        /**
         * A list of allowed identity clients.
         */
        public var allowedClients: kotlin.collections.List<kotlin.String>? = null

        /**
         * A list of allowed scopes.
         */
        public var allowedScopes: kotlin.collections.List<kotlin.String>? = null

        /**
         * A custom list of JWT claims.
         */
        public var customClaims: kotlin.collections.List<aws.sdk.kotlin.services.agentregistrycontrol.model.CustomClaimValidationType>? = null

        /**
         * The discovery URL of the custom JWT authorizer configuration.
         */
        public var discoveryUrl: kotlin.String? = null

        /**
         * A custom private endpoint configuration for the JWT authorizer.
         */
        public var privateEndpoint: aws.sdk.kotlin.services.agentregistrycontrol.model.PrivateEndpoint? = null

        /**
         * A custom override private endpoint configuration for the JWT authorizer.
         */
        public var privateEndpointOverrides: kotlin.collections.List<aws.sdk.kotlin.services.agentregistrycontrol.model.PrivateEndpointOverride>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomJwtAuthorizerConfiguration) : this() {
            // Plain reference assignments. No list is cloned here.
            this.allowedAudience = x.allowedAudience
            this.allowedClients = x.allowedClients
            this.allowedScopes = x.allowedScopes
            this.customClaims = x.customClaims
            this.discoveryUrl = x.discoveryUrl
            this.privateEndpoint = x.privateEndpoint
            this.privateEndpointOverrides = x.privateEndpointOverrides
        }

        @PublishedApi
        internal fun build(): CustomJwtAuthorizerConfiguration = CustomJwtAuthorizerConfiguration(this)

        internal fun correctErrors(): Builder {
            // Puts in an empty string when discoveryUrl is missing, so build() gets past the
            // non-null check in init instead of throwing.
            if (discoveryUrl == null) discoveryUrl = ""
            return this
        }
    }
}
