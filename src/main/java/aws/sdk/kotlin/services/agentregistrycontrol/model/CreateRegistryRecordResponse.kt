package aws.sdk.kotlin.services.agentregistrycontrol.model

public class CreateRegistryRecordResponse private constructor(builder: Builder) {
    /**
     * The ARN of the created registry record.
     */
    public val recordArn: kotlin.String = requireNotNull(builder.recordArn) { "A non-null value must be provided for recordArn" }

    /**
     * The current status of the registry record.
     */
    public val status: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    override fun toString(): String = buildString {
        append("CreateRegistryRecordResponse(")
        append("recordArn=$recordArn,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields are non-null after construction, so no null case arises here.
        var result = recordArn.hashCode()
        result = 31 * result + (status.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateRegistryRecordResponse

        if (recordArn != other.recordArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Create a copy of this object. Fields from the receiver are used for any property not explicitly set on the builder.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateRegistryRecordResponse = Builder(this).apply(block).build()

    public companion object {
        /**
         * Builder constructor for DSL usage.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateRegistryRecordResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of the created registry record.
         */
        public var recordArn: kotlin.String? = null

        /**
         * The current status of the registry record.
         */
        public var status: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateRegistryRecordResponse) : this() {
            recordArn = x.recordArn
            status = x.status
        }

        @PublishedApi
        internal fun build(): CreateRegistryRecordResponse = CreateRegistryRecordResponse(this)

        /**
         * This fills missing required fields with placeholders, an empty recordArn and an
         * SdkUnknown status. A partially populated builder can then pass build() without throwing.
         * It must run before build() to have that effect.
         */
        internal fun correctErrors(): Builder {
            if (recordArn == null) recordArn = ""
            if (status == null) status = aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
