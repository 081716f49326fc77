/*
 * Maps the two known claim value types to singleton objects and keeps any other wire string in
 * SdkUnknown, so reading an unrecognised value never fails. fromValue turns a wire string into a
 * case, and value turns a case back into its wire string.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * The value type of an inbound token claim. value holds the wire string, while toString gives the
 * Kotlin name. The case String shadows kotlin.String inside this class, so the latter is always
 * written in full here.
 */
public sealed class InboundTokenClaimValueType {
    /**
     * For every known case, value is exactly the string that fromValue matches, so
     * fromValue(StringArray.value) gives back the StringArray object.
     */
    public abstract val value: kotlin.String

    public object String : InboundTokenClaimValueType() {
        override val value: kotlin.String = "STRING"

        override fun toString(): kotlin.String = "String"
    }

    public object StringArray : InboundTokenClaimValueType() {
        override val value: kotlin.String = "STRING_ARRAY"

        override fun toString(): kotlin.String = "StringArray"
    }

    /**
     * Holds any string that matches no known case.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InboundTokenClaimValueType() {
        /**
         * As a data class, two SdkUnknown holding the same text are equal, but
         * SdkUnknown("STRING") never equals the String object.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive; anything else becomes SdkUnknown. This never
         * throws.
         */
        public fun fromValue(value: kotlin.String): InboundTokenClaimValueType = when (value) {
            "STRING" -> String
            "STRING_ARRAY" -> StringArray
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same lazily built list on every call.
         */
        public fun values(): kotlin.collections.List<InboundTokenClaimValueType> = values

        /**
         * Sorted by wire string and never includes SdkUnknown.
         */
        private val values: kotlin.collections.List<InboundTokenClaimValueType> by lazy {
            kotlin.collections.listOf(
                String,
                StringArray,
            )
        }
    }
}
