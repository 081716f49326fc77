/*
 * Holds one optional nested UpdatedMcpServerAdditionalDataFields value in an immutable object that
 * can only be made through its Builder. The companion invoke and copy both run a configuring
 * lambda on a Builder and then call build. build passes the builder to the private constructor,
 * which reads the builder's field once. Equality, hashing and toString all depend only on that
 * single field.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

// Companion used by the nested DSL builder function.
private val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedMcpServerAdditionalDataFieldsDslBuilderRef = UpdatedMcpServerAdditionalDataFields

/**
 * Updated additional data.
 */
public class UpdatedMcpServerAdditionalData private constructor(builder: Builder) {
    /**
     * Optional value for updated additional data.
     */
    public val optionalValue: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerAdditionalDataFields? = builder.optionalValue

    public companion object {
        /**
         * A fresh Builder starts with optionalValue set to null, so an empty block yields an
         * instance whose field is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerAdditionalData = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("UpdatedMcpServerAdditionalData(")
        append("optionalValue=$optionalValue")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, which matches equals: two instances with null fields are
        // equal.
        var result = optionalValue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedMcpServerAdditionalData

        if (optionalValue != other.optionalValue) return false

        return true
    }

    /**
     * Creates a copy with the changes applied by [block].
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerAdditionalData = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Optional value for updated additional data.
         */
        public var optionalValue: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerAdditionalDataFields? = null

        @PublishedApi
        internal constructor()
        // Seeds a builder from an existing instance for copy, so the new instance reuses the same
        // nested object reference unless the block replaces it. @PublishedApi is needed because
        // copy is public and inline.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerAdditionalData) : this() {
            this.optionalValue = x.optionalValue
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpServerAdditionalData = UpdatedMcpServerAdditionalData(this)

        // Replaces any earlier value with a new object built from block alone, so settings from
        // the previous value are not merged in.
        public fun optionalValue(block: UpdatedMcpServerAdditionalDataFields.Builder.() -> kotlin.Unit): Unit {
            this.optionalValue = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedMcpServerAdditionalDataFieldsDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
