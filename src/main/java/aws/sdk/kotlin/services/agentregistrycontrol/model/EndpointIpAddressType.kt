/*
 * Maps an endpoint's IP address type between its wire string and Kotlin cases. The two known
 * values are singleton objects and SdkUnknown holds anything else, so reading a new value never
 * fails.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * The IP address type of an endpoint. value holds the wire string, while toString gives the Kotlin
 * name.
 */
public sealed class EndpointIpAddressType {
    /**
     * The string sent on the wire; for SdkUnknown it is whatever was received.
     */
    public abstract val value: kotlin.String

    public object Ipv4 : EndpointIpAddressType() {
        override val value: kotlin.String = "IPV4"

        override fun toString(): kotlin.String = "Ipv4"
    }

    public object Ipv6 : EndpointIpAddressType() {
        override val value: kotlin.String = "IPV6"

        override fun toString(): kotlin.String = "Ipv6"
    }

    /**
     * Holds any string that matches no known case.
     */
    public data class SdkUnknown(override val value: kotlin.String) : EndpointIpAddressType() {
        /**
         * As a data class, two SdkUnknown values holding the same string are equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive; anything else becomes SdkUnknown. This never
         * throws.
         */
        public fun fromValue(value: kotlin.String): EndpointIpAddressType = when (value) {
            "IPV4" -> Ipv4
            "IPV6" -> Ipv6
            else -> SdkUnknown(value)
        }

        /**
         * Returns the cached list [Ipv4, Ipv6]; fromValue("ipv4") still gives SdkUnknown("ipv4"),
         * not Ipv4.
         */
        public fun values(): List<EndpointIpAddressType> = values

        /**
         * Sorted by wire string and never includes SdkUnknown.
         */
        private val values: List<EndpointIpAddressType> by lazy {
            listOf(
                Ipv4,
                Ipv6,
            )
        }
    }
}
