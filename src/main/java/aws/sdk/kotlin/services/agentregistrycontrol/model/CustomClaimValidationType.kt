/*
 * Holds one custom claim check on an inbound token: a claim name, the type of its value, and an
 * optional value to match. A DSL block or copy fills a Builder, and the private constructor reads
 * it, rejecting a null claim name or value type. correctErrors can fill those two required
 * properties with placeholders so build succeeds. equals, hashCode and toString cover all three
 * properties.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

// Companion reference used by the nested DSL builder function
private val awsSdkKotlinServicesAgentregistrycontrolModelAuthorizingClaimMatchValueTypeDslBuilderRef = AuthorizingClaimMatchValueType

public class CustomClaimValidationType private constructor(builder: Builder) {
    public val authorizingClaimMatchValue: AuthorizingClaimMatchValueType? = builder.authorizingClaimMatchValue

    /**
     * Both required properties throw IllegalArgumentException from requireNotNull when missing,
     * while authorizingClaimMatchValue above may stay null.
     */
    public val inboundTokenClaimName: String = requireNotNull(builder.inboundTokenClaimName) { "A non-null value must be provided for inboundTokenClaimName" }

    public val inboundTokenClaimValueType: InboundTokenClaimValueType = requireNotNull(builder.inboundTokenClaimValueType) { "A non-null value must be provided for inboundTokenClaimValueType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CustomClaimValidationType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomClaimValidationType(")
        append("authorizingClaimMatchValue=$authorizingClaimMatchValue,")
        append("inboundTokenClaimName=$inboundTokenClaimName,")
        append("inboundTokenClaimValueType=$inboundTokenClaimValueType")
        append(")")
    }

    override fun hashCode(): Int {
        // Only the optional first property needs the 0 fallback. With no match value, the result
        // becomes 31 times the claim name's hash plus the value type's hash.
        var result = authorizingClaimMatchValue?.hashCode() ?: 0
        result = 31 * result + (inboundTokenClaimName.hashCode())
        result = 31 * result + (inboundTokenClaimValueType.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomClaimValidationType

        if (authorizingClaimMatchValue != other.authorizingClaimMatchValue) return false
        if (inboundTokenClaimName != other.inboundTokenClaimName) return false
        if (inboundTokenClaimValueType != other.inboundTokenClaimValueType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CustomClaimValidationType = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authorizingClaimMatchValue: AuthorizingClaimMatchValueType? = null

        public var inboundTokenClaimName: String? = null

        public var inboundTokenClaimValueType: InboundTokenClaimValueType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomClaimValidationType) : this() {
            this.authorizingClaimMatchValue = x.authorizingClaimMatchValue
            this.inboundTokenClaimName = x.inboundTokenClaimName
            this.inboundTokenClaimValueType = x.inboundTokenClaimValueType
        }

        @PublishedApi
        internal fun build(): CustomClaimValidationType = CustomClaimValidationType(this)

        public fun authorizingClaimMatchValue(block: AuthorizingClaimMatchValueType.Builder.() -> kotlin.Unit) {
            this.authorizingClaimMatchValue = awsSdkKotlinServicesAgentregistrycontrolModelAuthorizingClaimMatchValueTypeDslBuilderRef.invoke(block)
        }

        // Fills each missing required property so build no longer throws: the name gets an empty
        // string and the value type gets SdkUnknown with a fixed message. Properties that are
        // already set, and the optional match value, are left untouched.
        internal fun correctErrors(): Builder = apply {
            if (inboundTokenClaimName == null) inboundTokenClaimName = ""
            if (inboundTokenClaimValueType == null) inboundTokenClaimValueType = InboundTokenClaimValueType.SdkUnknown("no value provided")
        }
    }
}
