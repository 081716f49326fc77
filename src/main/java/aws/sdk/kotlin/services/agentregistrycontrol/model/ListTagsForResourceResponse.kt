/*
 * Wraps the tag map returned for a resource. Its only field is optional and nothing is validated,
 * so build() never throws.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response for ListTagsForResource. tags stays null when the body carries none.
 */
public class ListTagsForResourceResponse private constructor(builder: Builder) {
    /**
     * The tags on the resource, as key-value pairs.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForResourceResponse(")
        // Tags print in full; no keys or values are masked.
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // A null map and an empty map both hash to 0, since an empty Map hashes to 0, yet equals
        // still tells them apart.
        var result = tags?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceResponse

        // Map equality ignores entry order and compares each key together with its value.
        if (tags != other.tags) return false

        return true
    }

    /**
     * With the default empty block, copy returns an equal instance that holds the same map.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListTagsForResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The tags on the resource, as key-value pairs.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsForResourceResponse) : this() {
            // Shares x's map reference rather than duplicating its entries.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        // tags is optional, so there is nothing to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
