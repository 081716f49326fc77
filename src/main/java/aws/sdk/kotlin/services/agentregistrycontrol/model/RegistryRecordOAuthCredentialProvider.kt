/*
 * A value with no fields, so any two instances are equal, share one hash and print identically.
 * Its builder serves only the invoke { } form, and unlike models with fields it offers no copy.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The OAuth credential provider of a registry record.
 * It has no members, so it is sent and read as an empty JSON object.
 */
public class RegistryRecordOAuthCredentialProvider private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RegistryRecordOAuthCredentialProvider = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegistryRecordOAuthCredentialProvider(")
        // The output is always RegistryRecordOAuthCredentialProvider() with empty parentheses.
        append(")")
    }

    /**
     * With no fields, every instance hashes alike and equals every other.
     */
    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegistryRecordOAuthCredentialProvider

        // Nothing is left to compare once the class check passes.
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * x is ignored, since it holds nothing to copy.
         */
        @PublishedApi
        internal constructor(x: RegistryRecordOAuthCredentialProvider) : this()

        @PublishedApi
        internal fun build(): RegistryRecordOAuthCredentialProvider = RegistryRecordOAuthCredentialProvider(this)

        // No fields, so nothing to correct.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
