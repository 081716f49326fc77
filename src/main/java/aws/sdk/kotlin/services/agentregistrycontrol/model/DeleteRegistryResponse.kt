/*
 * Carries the registry status returned after a delete and uses the same builder pattern as the
 * request. Unlike the request, build fails while status is still null, so a caller must set status
 * or run correctErrors first.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteRegistryResponse private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException at construction when the builder left status null, so a
     * built response never holds a null status.
     */
    val status: RegistryStatus = builder.status
        ?: throw IllegalArgumentException("A non-null value must be provided for status")

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRegistryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRegistryResponse(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int = status.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRegistryResponse

        if (status != other.status) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteRegistryResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var status: RegistryStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRegistryResponse) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DeleteRegistryResponse = DeleteRegistryResponse(this)

        internal fun correctErrors(): Builder = apply {
            // Fills a missing status with RegistryStatus.SdkUnknown carrying the text no value
            // provided, so a following build does not throw; a status already set is left alone.
            if (status == null) status = RegistryStatus.SdkUnknown("no value provided")
        }
    }
}
