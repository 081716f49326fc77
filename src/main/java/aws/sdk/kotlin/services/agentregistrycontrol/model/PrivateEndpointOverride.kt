/*
 * An empty value with no data, so any two instances are equal and print alike. The builder only
 * provides the same invoke { } entry point the other models have. Unlike them, this class has no
 * copy, since there is nothing to change.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An override of the private endpoint of a JWT authorizer.
 * It has no members, so it is sent and read as an empty JSON object.
 */
public class PrivateEndpointOverride private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PrivateEndpointOverride = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PrivateEndpointOverride(")
        // Always prints PrivateEndpointOverride() with nothing between the parentheses.
        append(")")
    }

    /**
     * With no fields, every instance hashes alike and equals every other.
     */
    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrivateEndpointOverride

        // With no fields to compare, passing the class check is enough.
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PrivateEndpointOverride) : this()

        @PublishedApi
        internal fun build(): PrivateEndpointOverride = PrivateEndpointOverride(this)

        // No fields, so nothing to correct.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
