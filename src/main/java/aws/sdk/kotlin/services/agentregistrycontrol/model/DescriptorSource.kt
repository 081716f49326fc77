/*
 * Wraps an optional URL-based descriptor source in an immutable object built through a DSL. The
 * nested fromUrl builder function creates the inner DescriptorSourceFromUrl through a file-level
 * reference to that type's companion. JvmName fixes the name of the JVM class that holds that
 * top-level value.
 */
@file:JvmName("DescriptorSourceKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Agent descriptor source.
 */
class DescriptorSource private constructor(builder: Builder) {
    /**
     * Descriptor source fetched from a URL.
     */
    val fromUrl: DescriptorSourceFromUrl? = builder.fromUrl

    companion object {
        /**
         * Because it is inline, this body is copied into calling code, which is why Builder's
         * no-argument constructor and build are marked PublishedApi rather than plain internal.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescriptorSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescriptorSource(")
        append("fromUrl=$fromUrl")
        append(")")
    }

    override fun hashCode(): Int = fromUrl.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescriptorSource

        if (fromUrl != other.fromUrl) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescriptorSource = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Descriptor source fetched from a URL.
         */
        var fromUrl: DescriptorSourceFromUrl? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescriptorSource) : this() {
            this.fromUrl = x.fromUrl
        }

        @PublishedApi
        internal fun build(): DescriptorSource = DescriptorSource(this)

        /**
         * Descriptor source fetched from a URL.
         */
        fun fromUrl(block: DescriptorSourceFromUrl.Builder.() -> kotlin.Unit) {
            // Runs the block on a fresh DescriptorSourceFromUrl builder and builds it at once, so
            // the block must set url or this call throws IllegalArgumentException.
            this.fromUrl = awsSdkKotlinServicesAgentregistrycontrolModelDescriptorSourceFromUrlDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/**
 * Entry point used by the DSL to build a [DescriptorSourceFromUrl].
 */
internal val awsSdkKotlinServicesAgentregistrycontrolModelDescriptorSourceFromUrlDslBuilderRef = DescriptorSourceFromUrl
