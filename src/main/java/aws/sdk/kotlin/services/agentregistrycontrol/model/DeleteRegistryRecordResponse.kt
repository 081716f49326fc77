/*
 * Models the result of deleting a registry record, which carries no fields. Every instance prints
 * the same text, equals any other instance, and has the same hash.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRegistryRecordResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteRegistryRecordResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRegistryRecordResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // With no fields to combine, the hash comes from the class alone, so it matches for all
        // instances, as equals requires.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRegistryRecordResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * There are no fields to copy, so this only delegates to the empty constructor.
         */
        @PublishedApi
        internal constructor(x: DeleteRegistryRecordResponse) : this()

        @PublishedApi
        internal fun build(): DeleteRegistryRecordResponse = DeleteRegistryRecordResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
