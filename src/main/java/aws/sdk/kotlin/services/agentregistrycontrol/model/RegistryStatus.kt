/*
 * Models a registry's status as a closed set of singleton cases, plus SdkUnknown, which keeps any
 * other string. Each case carries its wire string in value, while toString gives the case name
 * instead. fromValue maps a wire string to its case, and values lists the known cases.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

public sealed class RegistryStatus {
    public abstract val value: kotlin.String

    public object Creating : RegistryStatus() {
        override val value: kotlin.String = "CREATING"

        override fun toString(): kotlin.String = "Creating"
    }

    public object CreateFailed : RegistryStatus() {
        override val value: kotlin.String = "CREATE_FAILED"

        override fun toString(): kotlin.String = "CreateFailed"
    }

    public object UpdateFailed : RegistryStatus() {
        override val value: kotlin.String = "UPDATE_FAILED"

        override fun toString(): kotlin.String = "UpdateFailed"
    }

    public object Ready : RegistryStatus() {
        override val value: kotlin.String = "READY"

        override fun toString(): kotlin.String = "Ready"
    }

    public object DeleteFailed : RegistryStatus() {
        override val value: kotlin.String = "DELETE_FAILED"

        override fun toString(): kotlin.String = "DeleteFailed"
    }

    public object Deleting : RegistryStatus() {
        override val value: kotlin.String = "DELETING"

        override fun toString(): kotlin.String = "Deleting"
    }

    public object Updating : RegistryStatus() {
        override val value: kotlin.String = "UPDATING"

        override fun toString(): kotlin.String = "Updating"
    }

    /**
     * Because this is a data class, two instances holding the same string are equal;
     * fromValue("PAUSED") yields SdkUnknown("PAUSED"), whose value gives the string back
     * unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RegistryStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "ready" becomes SdkUnknown("ready") rather than
         * Ready.
         */
        public fun fromValue(value: kotlin.String): RegistryStatus = when (value) {
            "CREATING" -> Creating
            "CREATE_FAILED" -> CreateFailed
            "UPDATE_FAILED" -> UpdateFailed
            "READY" -> Ready
            "DELETE_FAILED" -> DeleteFailed
            "DELETING" -> Deleting
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }

        public fun values(): List<RegistryStatus> = values

        /**
         * The list is built on first use and then shared. It omits SdkUnknown and is sorted
         * alphabetically rather than in declaration order.
         */
        private val values: List<RegistryStatus> by lazy {
            listOf(
                CreateFailed,
                Creating,
                DeleteFailed,
                Deleting,
                Ready,
                UpdateFailed,
                Updating,
            )
        }
    }
}
