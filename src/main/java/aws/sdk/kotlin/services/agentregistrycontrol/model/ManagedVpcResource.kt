package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A VPC resource that is managed by the service.
 */
public class ManagedVpcResource private constructor(builder: Builder) {
    /**
     * The IP address type for the endpoint.
     */
    public val endpointIpAddressType: EndpointIpAddressType = requireNotNull(builder.endpointIpAddressType) { "A non-null value must be provided for endpointIpAddressType" }

    /**
     * The routing domain for the endpoint.
     */
    public val routingDomain: String? = builder.routingDomain

    /**
     * List of security group IDs to associate with the resource.
     */
    public val securityGroupIds: List<String>? = builder.securityGroupIds

    /**
     * List of subnets where the resource will be deployed.
     */
    public val subnetIds: List<String> = requireNotNull(builder.subnetIds) { "A non-null value must be provided for subnetIds" }

    /**
     * Tags to apply to the resource.
     */
    public val tags: Map<String, String>? = builder.tags

    /**
     * The VPC identifier where the resource will be deployed.
     */
    public val vpcIdentifier: String = requireNotNull(builder.vpcIdentifier) { "A non-null value must be provided for vpcIdentifier" }

    public companion object {
        /**
         * Builds from a DSL block and throws IllegalArgumentException if the block leaves
         * endpointIpAddressType, subnetIds or vpcIdentifier null.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.ManagedVpcResource = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("ManagedVpcResource(")
        append("endpointIpAddressType=$endpointIpAddressType,")
        append("routingDomain=$routingDomain,")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("tags=$tags,")
        append("vpcIdentifier=$vpcIdentifier")
        append(")")
    }

    /**
     * Must agree with equals, so it hashes the same six fields. Each null optional field counts as
     * 0, and the fields are combined in declaration order with the usual 31 multiplier.
     */
    public override fun hashCode(): Int {
        var result = endpointIpAddressType.hashCode()
        result = 31 * result + (routingDomain?.hashCode() ?: 0)
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (subnetIds.hashCode())
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcIdentifier.hashCode())
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.agentregistrycontrol.model.ManagedVpcResource

        if (endpointIpAddressType != other.endpointIpAddressType) return false
        if (routingDomain != other.routingDomain) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false
        if (tags != other.tags) return false
        if (vpcIdentifier != other.vpcIdentifier) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block only needs to set what changes. Setting a
     * required field to null makes build throw. The new instance shares the original's list and
     * map references rather than duplicating them.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.agentregistrycontrol.model.ManagedVpcResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The IP address type for the endpoint.
         */
        public var endpointIpAddressType: EndpointIpAddressType? = null

        /**
         * The routing domain for the endpoint.
         */
        public var routingDomain: String? = null

        /**
         * List of security group IDs to associate with the resource.
         */
        public var securityGroupIds: List<String>? = null

        /**
         * List of subnets where the resource will be deployed.
         */
        public var subnetIds: List<String>? = null

        /**
         * Tags to apply to the resource.
         */
        public var tags: Map<String, String>? = null

        /**
         * The VPC identifier where the resource will be deployed.
         */
        public var vpcIdentifier: String? = null

        @PublishedApi
        internal constructor()
        // This is published so the inline copy can call it from code outside the module.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.ManagedVpcResource) : this() {
            this.endpointIpAddressType = x.endpointIpAddressType
            this.routingDomain = x.routingDomain
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
            this.tags = x.tags
            this.vpcIdentifier = x.vpcIdentifier
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.ManagedVpcResource = ManagedVpcResource(this)

        // Fills each required field that is still null with a placeholder so build passes its
        // non-null checks. endpointIpAddressType becomes SdkUnknown("no value provided"),
        // subnetIds becomes an empty list and vpcIdentifier becomes an empty string. Fields
        // already set and optional fields are left unchanged.
        internal fun correctErrors(): Builder {
            endpointIpAddressType = endpointIpAddressType ?: EndpointIpAddressType.SdkUnknown("no value provided")
            if (subnetIds == null) subnetIds = listOf()
            if (vpcIdentifier == null) vpcIdentifier = ""
            return this
        }
    }
}
