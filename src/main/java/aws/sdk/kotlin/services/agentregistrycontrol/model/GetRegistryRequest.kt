/*
 * Carries the single identifier needed to fetch one registry; the example builds one both for the
 * readiness waiter and for getRegistry. Instances are immutable and come from the companion invoke
 * or copy, and both run a block on a Builder before building.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * Request for GetRegistry. registryId is nullable, so build() never rejects a request; the
 * serializer checks it instead.
 */
public class GetRegistryRequest private constructor(builder: Builder) {
    /**
     * The identifier of the registry to retrieve.
     */
    public val registryId: kotlin.String? = builder.registryId

    public companion object {
        /**
         * Any field the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRegistryRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetRegistryRequest(")
        append("registryId=$registryId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null registryId hashes to 0; otherwise the result is the string's own hash, consistent
        // with equals below.
        var result = registryId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRegistryRequest

        if (registryId != other.registryId) return false

        return true
    }

    /**
     * For example, request.copy { registryId = "b" } returns a new request with only the id
     * replaced and leaves request itself as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRegistryRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The identifier of the registry to retrieve.
         */
        public var registryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRegistryRequest) : this() {
            this.registryId = x.registryId
        }

        @PublishedApi
        internal fun build(): GetRegistryRequest = GetRegistryRequest(this)

        // No member is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
