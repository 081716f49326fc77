package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for the records of one registry. build enforces no member, so registryId may be null
 * here, and all members default to null.
 */
public class ListRegistryRecordsRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListRegistryRecordsRequest = Builder().apply(block).build()
    }
    /**
     * Optional filters to apply to the list of registry records.
     */
    public val filters: List<RegistryRecordFilter>? = builder.filters
    /**
     * The maximum number of results to return in a single call.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The pagination token from a previous request to retrieve the next page of results.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The registry identifier. Can be a full ARN, Registry ID (UUID), or name.
     */
    public val registryId: String? = builder.registryId
    override fun toString(): String = buildString {
        append("ListRegistryRecordsRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("registryId=$registryId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // With only maxResults = 5 set, the steps give 0, then 5, then 31 * 5 = 155, then 31 * 155
        // = 4805. Int multiplication wraps on overflow, which is harmless for a hash.
        result = 31 * result + (registryId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check, rather than an is-check, keeps equals symmetric, and it makes the
        // cast below safe.
        if (other == null || this::class != other::class) return false

        other as ListRegistryRecordsRequest
        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (registryId != other.registryId) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block only sets the members that
     * change, such as nextToken for the next page.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListRegistryRecordsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        /**
         * Optional filters to apply to the list of registry records.
         */
        public var filters: List<RegistryRecordFilter>? = null

        /**
         * The maximum number of results to return in a single call.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The pagination token from a previous request to retrieve the next page of results.
         */
        public var nextToken: kotlin.String? = null

        /**
         * The registry identifier. Can be a full ARN, Registry ID (UUID), or name.
         */
        public var registryId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListRegistryRecordsRequest) : this() {
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.registryId = x.registryId
        }
        @PublishedApi
        internal fun build(): ListRegistryRecordsRequest = ListRegistryRecordsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
