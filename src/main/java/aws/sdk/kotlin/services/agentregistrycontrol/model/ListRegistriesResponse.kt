package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the response for the ListRegistries operation.
 */
public class ListRegistriesResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * The block must set registries, or build throws.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListRegistriesResponse = Builder().apply(block).build()
    }
    /**
     * A pagination token to retrieve the next page of results. If this is empty, it means there are no more results.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * A list of agent registries.
     */
    public val registries: List<RegistrySummary> = requireNotNull(builder.registries) { "A non-null value must be provided for registries" }
    override fun toString(): String = buildString {
        append("ListRegistriesResponse(")
        append("nextToken=$nextToken,")
        append("registries=$registries")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // registries is never null, so it is hashed without a null fallback.
        result = 31 * result + (registries.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRegistriesResponse
        if (nextToken != other.nextToken) return false
        if (registries != other.registries) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListRegistriesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        /**
         * A pagination token to retrieve the next page of results. If this is empty, it means there are no more results.
         */
        public var nextToken: kotlin.String? = null

        /**
         * A list of agent registries.
         */
        public var registries: List<RegistrySummary>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListRegistriesResponse) : this() {
            this.nextToken = x.nextToken
            this.registries = x.registries
        }
        // Throws IllegalArgumentException if registries is still null.
        @PublishedApi
        internal fun build(): ListRegistriesResponse = ListRegistriesResponse(this)

        internal fun correctErrors(): Builder = apply {
            // registries is the only required member. Filling in an empty list here lets build
            // succeed when a response carried none, instead of failing requireNotNull. This must
            // run before build.
            if (registries == null) { registries = emptyList() }
        }
    }
}
