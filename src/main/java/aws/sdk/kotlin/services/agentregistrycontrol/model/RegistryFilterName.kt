package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * Closed set of the modeled filter field names plus SdkUnknown. value is the exact field string
 * sent on the wire.
 */
sealed class RegistryFilterName {
    abstract val value: kotlin.String

    object DiscoveryConfigurationAuthorizerType : RegistryFilterName() {
        override val value: kotlin.String = "discoveryConfiguration.authorizerType"
        override fun toString(): kotlin.String = "DiscoveryConfigurationAuthorizerType"
    }

    object Status : RegistryFilterName() {
        override val value: kotlin.String = "status"
        override fun toString(): kotlin.String = "Status"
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
    data class SdkUnknown(override val value: kotlin.String) : RegistryFilterName() {
        /**
         * Wraps the raw string so an unknown name prints apart from the modeled ones.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Status" maps to SdkUnknown("Status"), because
         * the modeled value is "status". Unmatched input never throws.
         */
        fun fromValue(value: kotlin.String): RegistryFilterName =
            when (value) {
                "discoveryConfiguration.authorizerType" -> DiscoveryConfigurationAuthorizerType
                "status" -> Status
                else -> SdkUnknown(value)
            }

        /**
         * Returns all known variants of [RegistryFilterName]. Note, this list will _not_ include [SdkUnknown] since it represents a value that is unknown to the SDK and is not a/ modeled value.
         */
        fun values(): List<RegistryFilterName> = values

        /**
         * Built on first use. It excludes SdkUnknown.
         */
        private val values: List<RegistryFilterName> by lazy { listOf(DiscoveryConfigurationAuthorizerType, Status) }
    }
}
