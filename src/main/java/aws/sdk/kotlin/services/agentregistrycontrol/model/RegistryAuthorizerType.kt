package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * Closed set of the modeled authorizer types plus SdkUnknown for anything else. value holds the
 * wire string, while toString gives the Kotlin name.
 */
sealed class RegistryAuthorizerType {
    abstract val value: kotlin.String

    object AwsIam : RegistryAuthorizerType() {
        override val value: kotlin.String = "AWS_IAM"
        override fun toString(): kotlin.String = "AwsIam"
    }

    object CustomJwt : RegistryAuthorizerType() {
        override val value: kotlin.String = "CUSTOM_JWT"
        override fun toString(): kotlin.String = "CustomJwt"
    }

    /**
     * Unknown is used when the SDK encounters an unknown enum value that is not defined in the service model. In
     * order to maintain backwards compatibility application code should avoid conditionally branching on:
     * ```
     * when (sealedEnum) {
     *   is Unknown -> //handle unknown condition
     *   else -> {}
     * }
     * ```
     * @param value The value of the unknown enum that is not defined in the service model.
     */
    data class SdkUnknown(override val value: kotlin.String) : RegistryAuthorizerType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "aws_iam" becomes SdkUnknown("aws_iam").
         * Unmatched input never throws.
         */
        fun fromValue(value: kotlin.String): RegistryAuthorizerType =
            when (value) {
                "AWS_IAM" -> AwsIam
                "CUSTOM_JWT" -> CustomJwt
                else -> SdkUnknown(value)
            }

        /**
         * Returns all known variants of [RegistryAuthorizerType]. Note, this list will _not_ include [SdkUnknown] since it represents a value that is unknown to the SDK and is not a/ modeled value.
         */
        fun values(): List<RegistryAuthorizerType> = values

        /**
         * Built on first use. It holds only the modeled variants.
         */
        private val values: List<RegistryAuthorizerType> by lazy { listOf(AwsIam, CustomJwt) }
    }
}
