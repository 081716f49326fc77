/*
 * Describes a descriptor fetched from a URL by pairing a required url with an optional list of
 * credential provider configurations. Values go through Builder: the companion invoke or copy runs
 * a block on a builder, and build hands it to the private constructor, which rejects a null url.
 * correctErrors can run before build to put an empty string in place of a missing url.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Descriptor from a URL.
 */
class DescriptorSourceFromUrl private constructor(builder: Builder) {
    /**
     * Credential provider configurations for the descriptor.
     */
    val credentialProviderConfigurations: List<RegistryRecordCredentialProviderConfiguration>? = builder.credentialProviderConfigurations

    /**
     * URL to fetch the descriptor from.
     */
    val url: String = builder.url
        ?: throw IllegalArgumentException("A non-null value must be provided for url")

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DescriptorSourceFromUrl = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescriptorSourceFromUrl(")
        append("credentialProviderConfigurations=$credentialProviderConfigurations,")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): Int {
        var result = credentialProviderConfigurations.hashCode()
        // Combines both fields with the factor 31; for a null list and a url of "", the list gives
        // 0 and the empty string gives 0, so the result is 31 * 0 + 0 = 0.
        result = 31 * result + (url.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescriptorSourceFromUrl

        if (credentialProviderConfigurations != other.credentialProviderConfigurations) return false
        if (url != other.url) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescriptorSourceFromUrl = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Credential provider configurations for the descriptor.
         */
        var credentialProviderConfigurations: List<RegistryRecordCredentialProviderConfiguration>? = null

        /**
         * URL to fetch the descriptor from.
         */
        var url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescriptorSourceFromUrl) : this() {
            // Copies the list reference as it is, so a copy and its source share the same list
            // object.
            this.credentialProviderConfigurations = x.credentialProviderConfigurations
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): DescriptorSourceFromUrl = DescriptorSourceFromUrl(this)

        internal fun correctErrors(): Builder = apply {
            // Only a missing url is replaced; a url that is already set, even an empty one, is
            // kept.
            if (url == null) url = ""
        }
    }
}
