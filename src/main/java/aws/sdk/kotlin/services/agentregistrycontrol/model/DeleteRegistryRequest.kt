/*
 * Holds the one optional registry identifier for a delete call. The private constructor means
 * every instance comes from Builder.build, reached through the companion invoke block or through
 * copy.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteRegistryRequest private constructor(builder: Builder) {
    val registryId: String? = builder.registryId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRegistryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRegistryRequest(")
        append("registryId=$registryId")
        append(")")
    }

    /**
     * A null registryId hashes to 0 through Kotlin's nullable hashCode extension, so two empty
     * requests hash alike and compare equal.
     */
    override fun hashCode(): Int = registryId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRegistryRequest

        if (registryId != other.registryId) return false

        return true
    }

    /**
     * Seeds a new Builder from this instance, applies the block and builds a separate object; with
     * the default empty block the result equals this one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteRegistryRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var registryId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRegistryRequest) : this() {
            this.registryId = x.registryId
        }

        @PublishedApi
        internal fun build(): DeleteRegistryRequest = DeleteRegistryRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
