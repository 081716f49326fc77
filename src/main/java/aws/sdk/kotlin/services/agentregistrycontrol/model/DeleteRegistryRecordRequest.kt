/*
 * Holds the two identifiers needed to delete a registry record as an immutable value built through
 * a nested mutable Builder. Callers set fields in a lambda passed to the companion invoke or to
 * copy, and build hands the builder to the private constructor, which reads each field once.
 * Neither identifier is checked for null here.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRegistryRecordRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the registry record to delete.
     */
    public val recordId: String? = builder.recordId

    /**
     * The unique identifier of the registry containing the record to delete.
     */
    public val registryId: String? = builder.registryId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteRegistryRecordRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRegistryRecordRequest(")
        append("recordId=$recordId,")
        append("registryId=$registryId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = recordId?.hashCode() ?: 0
        // A null field counts as 0, and the multiply by 31 makes the field order matter when
        // combining the two hashes.
        result = 31 * result + (registryId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRegistryRecordRequest

        if (recordId != other.recordId) return false
        if (registryId != other.registryId) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so any field the block leaves alone keeps
     * its value in the new object, and this instance is unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteRegistryRecordRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier of the registry record to delete.
         */
        public var recordId: kotlin.String? = null

        /**
         * The unique identifier of the registry containing the record to delete.
         */
        public var registryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRegistryRecordRequest) : this() {
            this.recordId = x.recordId
            this.registryId = x.registryId
        }

        @PublishedApi
        internal fun build(): DeleteRegistryRecordRequest = DeleteRegistryRecordRequest(this)

        // Both fields are optional, so there are no defaults to fill in and the builder is
        // returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
