/*
 * Holds the result of creating a registry, a single required ARN, built through the nested Builder
 * like the request type. Building without registryArn throws unless correctErrors has filled it
 * first.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateRegistryResponse private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder's
     * registryArn is still null.
     */
    public val registryArn: String = requireNotNull(builder.registryArn) { "A non-null value must be provided for registryArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateRegistryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateRegistryResponse(")
        append("registryArn=$registryArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The whole hash is the ARN's own hash, since it is the only property.
        var result = registryArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateRegistryResponse

        if (registryArn != other.registryArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateRegistryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var registryArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateRegistryResponse) : this() {
            this.registryArn = x.registryArn
        }

        @PublishedApi
        internal fun build(): CreateRegistryResponse = CreateRegistryResponse(this)

        // Replaces a missing ARN with an empty string, so a later build passes the non-null check
        // instead of throwing.
        internal fun correctErrors(): Builder = apply {
            if (registryArn == null) registryArn = ""
        }
    }
}
