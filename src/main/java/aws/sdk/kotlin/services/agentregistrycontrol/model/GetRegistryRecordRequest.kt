/*
 * Immutable request value holding two optional identifiers, recordId and registryId, built only
 * through the nested Builder. Instances come from the companion invoke or from copy, and both
 * apply a caller's lambda to a fresh or pre-filled Builder and then call build. equals, hashCode
 * and toString cover exactly these two fields, so they stay consistent with one another.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

public class GetRegistryRecordRequest private constructor(builder: Builder) {
    /**
     * Gets the unique identifier of the record to retrieve.
     */
    public val recordId: kotlin.String? = builder.recordId

    /**
     * Specifies the registry identifier that contains the record to retrieve.
     */
    public val registryId: kotlin.String? = builder.registryId

    public companion object {
        /**
         * For example, GetRegistryRecordRequest { recordId = "r1" } leaves registryId null, since
         * nothing here requires either field.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRegistryRecordRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetRegistryRecordRequest(")
        append("recordId=$recordId,")
        append("registryId=$registryId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = recordId?.hashCode() ?: 0
        // A null field contributes 0, so a request with both fields null hashes to 0.
        result = 31 * result + (registryId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRegistryRecordRequest

        if (recordId != other.recordId) return false
        if (registryId != other.registryId) return false

        return true
    }

    /**
     * The default empty block gives an equal copy, because Builder(this) copies both fields before
     * build.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRegistryRecordRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Gets the unique identifier of the record to retrieve.
         */
        public var recordId: kotlin.String? = null

        /**
         * Specifies the registry identifier that contains the record to retrieve.
         */
        public var registryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRegistryRecordRequest) : this() {
            this.recordId = x.recordId
            this.registryId = x.registryId
        }

        @PublishedApi
        internal fun build(): GetRegistryRecordRequest = GetRegistryRecordRequest(this)

        // No field is required, so there is nothing to default and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
