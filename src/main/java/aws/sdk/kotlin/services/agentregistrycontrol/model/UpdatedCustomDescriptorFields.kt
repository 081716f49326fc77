/*
 * Wraps one optional UpdatedDescriptorData value, built the same way as the other model types
 * here. A Builder is filled by a caller block, starting empty through the companion invoke or from
 * an existing instance through copy, and build hands it to the private constructor. All equality,
 * hashing and text output depend on that one field.
 */
@file:JvmName("UpdatedCustomDescriptorFieldsKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatedCustomDescriptorFields private constructor(builder: Builder) {
    public val data: UpdatedDescriptorData? = builder.data

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatedCustomDescriptorFields = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatedCustomDescriptorFields(")
        append("data=$data")
        append(")")
    }

    override fun hashCode(): Int {
        // Null data hashes to 0, which agrees with equals treating two null data fields as equal.
        var result = data?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedCustomDescriptorFields

        if (data != other.data) return false

        return true
    }

    /**
     * Calls made in the block override the copied data, and a field that is not set keeps this
     * instance's value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdatedCustomDescriptorFields = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var data: UpdatedDescriptorData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatedCustomDescriptorFields) : this() {
            this.data = x.data
        }

        @PublishedApi
        internal fun build(): UpdatedCustomDescriptorFields = UpdatedCustomDescriptorFields(this)
        public inline fun data(block: UpdatedDescriptorData.Builder.() -> Unit) {
            // Goes through the published companion reference below so this inline function can be
            // expanded in caller code.
            this.data = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedDescriptorDataDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {}
    }
}

@PublishedApi
internal val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedDescriptorDataDslBuilderRef = UpdatedDescriptorData
