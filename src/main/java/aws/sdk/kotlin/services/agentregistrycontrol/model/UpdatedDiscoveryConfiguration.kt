/*
 * Wraps one optional updated authorizer configuration in an immutable object that is created only
 * through its nested Builder. The companion invoke and copy both configure a Builder with a block
 * and then call build(). build() passes the Builder to the private constructor, which reads its
 * one property. Equality, hashing and the text form depend on that field alone, so two instances
 * whose configuration is null are equal and both hash to 0.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains updated discovery configuration settings
 */
class UpdatedDiscoveryConfiguration private constructor(builder: Builder) {
    /**
     * The updated authorizer configuration
     */
    val authorizerConfiguration: UpdatedAuthorizerConfiguration? = builder.authorizerConfiguration

    companion object {
        /**
         * A block that never sets authorizerConfiguration yields an instance whose field is null.
         */
        operator fun invoke(block: UpdatedDiscoveryConfiguration.Builder.() -> Unit): UpdatedDiscoveryConfiguration = UpdatedDiscoveryConfiguration.Builder().apply(block).build()
    }

    /**
     * Prints as UpdatedDiscoveryConfiguration(authorizerConfiguration=null) when the field is
     * unset.
     */
    override fun toString(): String = buildString {
        append("UpdatedDiscoveryConfiguration(")
        append("authorizerConfiguration=$authorizerConfiguration")
        append(")")
    }

    /**
     * With one field, the hash is simply that field's hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = authorizerConfiguration?.hashCode() ?: 0
        return result
    }

    /**
     * Instances are equal only when they share a runtime class and hold equal
     * authorizerConfiguration values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedDiscoveryConfiguration

        if (authorizerConfiguration != other.authorizerConfiguration) return false

        return true
    }

    /**
     * Copies the current field into a new Builder, lets the block override it, and builds a
     * separate instance, leaving this one unchanged.
     */
    inline fun copy(block: UpdatedDiscoveryConfiguration.Builder.() -> Unit = {}): UpdatedDiscoveryConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The updated authorizer configuration
         */
        var authorizerConfiguration: UpdatedAuthorizerConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDiscoveryConfiguration) : this() {
            this.authorizerConfiguration = x.authorizerConfiguration
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDiscoveryConfiguration = UpdatedDiscoveryConfiguration(this)

        // Builds the nested configuration from the block through the referenced companion and
        // overwrites whatever value was there.
        fun authorizerConfiguration(block: UpdatedAuthorizerConfiguration.Builder.() -> Unit) {
            this.authorizerConfiguration = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedAuthorizerConfigurationDslBuilderRef(block)
        }

        // Returns this builder unchanged.
        internal fun correctErrors(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDiscoveryConfiguration.Builder = this
    }
}

// Companion reference used by the nested-builder DSL function above
private val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedAuthorizerConfigurationDslBuilderRef = aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedAuthorizerConfiguration
