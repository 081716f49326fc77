/*
 * Maps credential provider kind strings to a closed set of singleton objects. Any other string
 * goes into a data-class fallback that keeps it unchanged, so it can be sent back as received.
 * fromValue is the parsing entry point, and value returns the wire string while toString returns
 * the Kotlin name.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

public sealed class RegistryRecordCredentialProviderType {
    public abstract val value: kotlin.String

    public object Iam : aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderType() {
        override val value: kotlin.String = "IAM"

        override fun toString(): kotlin.String = "Iam"
    }

    public object Oauth : aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderType() {
        override val value: kotlin.String = "OAUTH"

        override fun toString(): kotlin.String = "Oauth"
    }

    /**
     * Because this is a data class, two instances holding the same string are equal, so
     * fromValue("X") == fromValue("X").
     */
    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "iam" yields SdkUnknown("iam") rather than Iam.
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderType = when (value) {
            "IAM" -> Iam
            "OAUTH" -> Oauth
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderType> = values

        /**
         * Lists only the known objects and never SdkUnknown; the list is built once, on first
         * access.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderType> by lazy {
            kotlin.collections.listOf(
                Iam,
                Oauth,
            )
        }
    }
}
