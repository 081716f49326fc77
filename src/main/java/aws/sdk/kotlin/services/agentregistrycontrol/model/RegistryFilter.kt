package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a filter made of a field name and the values to match
 */
public class RegistryFilter private constructor(builder: Builder) {
    /**
     * The field name to filter by
     */
    public val name: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryFilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The field values to filter on
     */
    public val values: List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        /**
         * Builder constructor for Kotlin DSL usage. Example usage:
         * ```
         *     val x = RegistryFilter {
         *         name = aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryFilterName.fromValue("discoveryConfiguration.authorizerType")
         *         values = listOf("AWS_IAM","CUSTOM_JWT")
         *     }
         * ```
         */
        public operator fun invoke(block: RegistryFilter.Builder.() -> kotlin.Unit): RegistryFilter = RegistryFilter.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =
        buildString {
            append("RegistryFilter(")
            append("name=$name,")
            append("values=$values")
            append(")")
        }

    /**
     * Hashes the same two fields that equals compares, so equal filters hash alike: 31 *
     * name.hashCode() + values.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = name.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes, so only another RegistryFilter can be equal.
        if (other == null || this::class != other::class) return false

        other as RegistryFilter

        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    /**
     * The builder starts with this filter's fields, so the block changes only what it sets. An
     * untouched values keeps the same list reference.
     */
    public inline fun copy(block: RegistryFilter.Builder.() -> kotlin.Unit = {}): RegistryFilter = Builder(this).apply(block).build()

    /**
     * DSL builder for [RegistryFilter]
     */
    @SdkDsl
    public class Builder {
        /**
         * The field name to filter by
         */
        public var name: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryFilterName? = null

        /**
         * The field values to filter on
         */
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegistryFilter) : this() {
            this.name = x.name
            this.values = x.values
        }

        // Throws IllegalArgumentException if name or values is still null. An empty values list
        // passes.
        @PublishedApi
        internal fun build(): RegistryFilter = RegistryFilter(this)

        // Fills missing required fields with placeholder values
        internal fun correctErrors(): Builder {
            // Without these defaults, build() would throw from the requireNotNull checks. The
            // result carries SdkUnknown("no value provided") and no values.
            if (name == null) name = RegistryFilterName.SdkUnknown("no value provided")
            if (values == null) values = emptyList()
            return this
        }
    }
}
