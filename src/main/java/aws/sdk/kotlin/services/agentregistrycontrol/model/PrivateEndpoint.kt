/*
 * Wraps one optional ManagedVpcResource. Equality, hashing and printing all defer to that field's
 * own methods, and any builder state builds.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A private endpoint for a JWT authorizer, reached through a managed VPC resource.
 */
public class PrivateEndpoint private constructor(builder: Builder) {
    /**
     * The managed VPC resource of the endpoint.
     */
    public val managedVpcResource: ManagedVpcResource? = builder.managedVpcResource

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PrivateEndpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PrivateEndpoint(")
        // Prints managedVpcResource through its own toString, or prints null.
        append("managedVpcResource=$managedVpcResource")
        append(")")
    }

    override fun hashCode(): Int {
        // An endpoint without a resource hashes to 0.
        var result = managedVpcResource?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrivateEndpoint

        // Uses ManagedVpcResource's equals, so two endpoints match exactly when their resources
        // do.
        if (managedVpcResource != other.managedVpcResource) return false

        return true
    }

    /**
     * copy { managedVpcResource = null } gives an endpoint with no resource, and nothing rejects
     * that.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PrivateEndpoint = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The managed VPC resource of the endpoint.
         */
        public var managedVpcResource: ManagedVpcResource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PrivateEndpoint) : this() {
            // Shares the resource object with x rather than duplicating it.
            this.managedVpcResource = x.managedVpcResource
        }

        @PublishedApi
        internal fun build(): PrivateEndpoint = PrivateEndpoint(this)

        // No member is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
