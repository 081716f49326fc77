package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the request parameters for the ListRegistries operation.
 */
public class ListRegistriesRequest private constructor(builder: Builder) {
    public companion object {
        /**
         * Starts from an empty builder. No member is required, so build never rejects the result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListRegistriesRequest = Builder().apply(block).build()
    }
    /**
     * Filters to apply to the list of registries.
     */
    public val filters: List<RegistryFilter>? = builder.filters
    /**
     * The maximum number of results to return in a single call.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The pagination token from a previous request to retrieve the next page of results.
     */
    public val nextToken: String? = builder.nextToken
    override fun toString(): String = buildString {
        append("ListRegistriesRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        // A null maxResults counts as 0, so null and 0 hash alike while equals still tells them
        // apart. With only maxResults = 10 set, the steps give 0, then 10, then 31 * 10 = 310.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRegistriesRequest
        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListRegistriesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        /**
         * Filters to apply to the list of registries.
         */
        public var filters: List<RegistryFilter>? = null

        /**
         * The maximum number of results to return in a single call.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The pagination token from a previous request to retrieve the next page of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListRegistriesRequest) : this() {
            // Members are assigned by reference, so a copy shares the same filters list instance.
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): ListRegistriesRequest = ListRegistriesRequest(this)

        // Nothing to default: every member is optional.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
