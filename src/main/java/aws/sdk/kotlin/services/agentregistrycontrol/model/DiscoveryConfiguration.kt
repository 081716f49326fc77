/*
 * Holds a registry's authorizer settings as an immutable pair of optional fields, built through
 * the companion invoke or through copy from a Builder. equals and hashCode use the same two
 * fields, so instances compare by value and can serve as map keys.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The discovery configuration of a registry: how callers are authorized.
 */
public class DiscoveryConfiguration private constructor(builder: Builder) {
    /**
     * The authorizer configuration of the registry.
     */
    public val authorizerConfiguration: AuthorizerConfiguration? = builder.authorizerConfiguration

    /**
     * The type of authorizer of the registry.
     */
    public val authorizerType: RegistryAuthorizerType? = builder.authorizerType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DiscoveryConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DiscoveryConfiguration(")
        append("authorizerConfiguration=$authorizerConfiguration,")
        append("authorizerType=$authorizerType")
        append(")")
    }

    /**
     * If authorizerConfiguration hashes to a and authorizerType to t, the result is 31·a + t; an
     * unset field contributes 0, so two unset fields give 0.
     */
    override fun hashCode(): Int {
        var result = authorizerConfiguration?.hashCode() ?: 0
        result = 31 * result + (authorizerType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DiscoveryConfiguration

        if (authorizerConfiguration != other.authorizerConfiguration) return false
        // Both fields must match for equality, and a null matches only another null.
        if (authorizerType != other.authorizerType) return false

        return true
    }

    /**
     * Calling copy with no block yields a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DiscoveryConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The authorizer configuration of the registry.
         */
        public var authorizerConfiguration: AuthorizerConfiguration? = null

        /**
         * The type of authorizer of the registry.
         */
        public var authorizerType: RegistryAuthorizerType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DiscoveryConfiguration) : this() {
            // Both fields are carried over by reference before the copy block runs.
            this.authorizerConfiguration = x.authorizerConfiguration
            this.authorizerType = x.authorizerType
        }

        @PublishedApi
        internal fun build(): DiscoveryConfiguration = DiscoveryConfiguration(this)

        // No member is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
