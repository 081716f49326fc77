/*
 * Models an immutable value that pairs an optional credential provider with a required provider
 * type, and it can only be created through the nested Builder. Callers fill a Builder through the
 * invoke DSL or through copy, and build() hands it to the private constructor, which throws
 * IllegalArgumentException if the type is still null. Equality, hashing and toString all cover
 * both fields. Internal code can call correctErrors before building to put a placeholder into a
 * missing type so that construction does not throw.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A credential provider configuration made of an optional provider and its type
 */
public class RegistryRecordCredentialProviderConfiguration private constructor(builder: Builder) {
    /**
     * The credential provider identifier
     */
    public val credentialProvider: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderUnion? = builder.credentialProvider

    /**
     * The credential provider type
     */
    public val credentialProviderType: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderType = requireNotNull(builder.credentialProviderType) { "A non-null value must be provided for credentialProviderType" }

    public companion object {
        /**
         * Builder constructor for Kotlin DSL usage.
         */
        public operator fun invoke(block: RegistryRecordCredentialProviderConfiguration.Builder.() -> kotlin.Unit): RegistryRecordCredentialProviderConfiguration = RegistryRecordCredentialProviderConfiguration.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =
        buildString {
            append("RegistryRecordCredentialProviderConfiguration(")
            append("credentialProvider=$credentialProvider,")
            append("credentialProviderType=$credentialProviderType")
            append(")")
        }

    override fun hashCode(): kotlin.Int {
        // A null provider hashes as 0, so two instances with no provider and the same type get
        // equal hashes, which keeps hashCode consistent with equals.
        var result = credentialProvider?.hashCode() ?: 0
        result = 31 * result + credentialProviderType.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps equals symmetric, because an instance of another
        // class never compares equal.
        if (other == null || this::class != other::class) return false

        other as RegistryRecordCredentialProviderConfiguration

        if (credentialProvider != other.credentialProvider) return false
        if (credentialProviderType != other.credentialProviderType) return false

        return true
    }

    /**
     * Seeds a Builder from this instance's fields, so the block only sets what changes, and build
     * then returns a new object while this one keeps its values.
     */
    public inline fun copy(block: RegistryRecordCredentialProviderConfiguration.Builder.() -> kotlin.Unit = {}): RegistryRecordCredentialProviderConfiguration = Builder(this).apply(block).build()

    /**
     * DSL builder for [RegistryRecordCredentialProviderConfiguration]
     */
    @SdkDsl
    public class Builder {
        /**
         * The credential provider identifier
         */
        public var credentialProvider: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderUnion? = null

        /**
         * The credential provider type
         */
        public var credentialProviderType: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderType? = null

        @PublishedApi
        internal constructor()

        // Copies both fields, including a null provider, which lets copy start from an existing
        // value.
        @PublishedApi
        internal constructor(x: RegistryRecordCredentialProviderConfiguration) : this() {
            this.credentialProvider = x.credentialProvider
            this.credentialProviderType = x.credentialProviderType
        }

        @PublishedApi
        internal fun build(): RegistryRecordCredentialProviderConfiguration = RegistryRecordCredentialProviderConfiguration(this)

        // Fills a missing required type with a placeholder value
        internal fun correctErrors(): Builder {
            // Only the required type is filled in; credentialProvider may stay null because the
            // constructor accepts null for it.
            if (credentialProviderType == null) credentialProviderType = RegistryRecordCredentialProviderType.SdkUnknown("no value provided")
            return this
        }
    }
}
