/*
 * Immutable filter that pairs a filter name with a list of string values, and is created only
 * through the nested Builder, via invoke or copy. The constructor reads the builder and throws
 * IllegalArgumentException if either field is still null, so missing input surfaces at build time.
 * copy seeds a Builder from an existing instance and applies the block on top, leaving the
 * original untouched. equals and hashCode compare both fields by value.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegistryRecordFilter private constructor(builder: Builder) {
    public val name: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val values: kotlin.collections.List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilter.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilter {
            return Builder().apply(block).build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("RegistryRecordFilter(")
        append("name=$name,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines both fields used by equals, so filters that are equal always hash the same.
        var result = name.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegistryRecordFilter

        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    /**
     * With the default empty block, the result has the same name and the same list reference as
     * this instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilter.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilterName? = null
        public var values: kotlin.collections.List<kotlin.String>? = null

        // These are @PublishedApi internal so the public inline copy can call them without
        // exposing them as public API.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilter) : this() {
            this.name = x.name
            this.values = x.values
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilter = RegistryRecordFilter(this)

        // Fills missing fields with placeholders so build cannot fail. A null name becomes
        // SdkUnknown("no value provided") and null values becomes an empty list, while fields
        // already set are kept. Returns the same builder for chaining.
        internal fun correctErrors(): Builder {
            if (name == null) {
                name = RegistryRecordFilterName.SdkUnknown("no value provided")
            }
            if (values == null) {
                values = emptyList()
            }
            return this
        }
    }
}
