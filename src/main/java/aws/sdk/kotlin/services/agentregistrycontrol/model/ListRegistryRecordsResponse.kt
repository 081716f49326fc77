/*
 * Carries one page of registry record summaries plus an optional token for the next page. It is
 * built through a Builder, via invoke or copy. The private constructor rejects a null
 * registryRecords, while nextToken may stay null. correctErrors supplies an empty list, so a build
 * from incomplete data can still succeed.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the response for the ListRegistryRecords operation.
 */
public class ListRegistryRecordsResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * The block must set registryRecords, or build throws.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListRegistryRecordsResponse = Builder().apply(block).build()
    }
    /**
     * A pagination token to retrieve the next page of results. If this is empty, it means there are no more results.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * A list of registry records.
     */
    public val registryRecords: List<RegistryRecordSummary> = requireNotNull(builder.registryRecords) { "A non-null value must be provided for registryRecords" }
    /**
     * Nothing is masked here; each summary prints through its own toString inside the list.
     */
    override fun toString(): String = buildString {
        append("ListRegistryRecordsResponse(")
        append("nextToken=$nextToken,")
        append("registryRecords=$registryRecords")
        append(")")
    }

    override fun hashCode(): Int {
        // With nextToken null and an empty list, this gives 31 * 0 + 1 = 1, because an empty List
        // hashes to 1.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (registryRecords.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRegistryRecordsResponse
        if (nextToken != other.nextToken) return false
        // List equality goes element by element in order, so the same records in a different order
        // make two responses unequal.
        if (registryRecords != other.registryRecords) return false

        return true
    }

    /**
     * The new response shares the list reference with the original unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListRegistryRecordsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        /**
         * A pagination token to retrieve the next page of results. If this is empty, it means there are no more results.
         */
        public var nextToken: kotlin.String? = null

        /**
         * A list of registry records.
         */
        public var registryRecords: List<RegistryRecordSummary>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListRegistryRecordsResponse) : this() {
            this.nextToken = x.nextToken
            this.registryRecords = x.registryRecords
        }
        // Throws IllegalArgumentException if registryRecords is still null.
        @PublishedApi
        internal fun build(): ListRegistryRecordsResponse = ListRegistryRecordsResponse(this)

        // registryRecords is the only required member; an empty list stands in when the response
        // carried none.
        internal fun correctErrors(): Builder = apply {
            // After this, registryRecords is non-null and build() succeeds; a list that was
            // already set, even an empty one, is left alone.
            if (registryRecords == null) { registryRecords = emptyList() }
        }
    }
}
