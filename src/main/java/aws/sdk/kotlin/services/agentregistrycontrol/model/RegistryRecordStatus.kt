/*
 * Converts the status strings of a registry record to typed values and back. Each known status is
 * a singleton whose value holds the exact wire string. fromValue maps a string to its singleton,
 * and it wraps any string it does not know in SdkUnknown, so a new status from the service does
 * not fail to parse.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

sealed class RegistryRecordStatus {
    /**
     * This is the exact wire string, and fromValue(x.value) returns x for each of the nine known
     * objects.
     */
    abstract val value: String

    object Approved : RegistryRecordStatus() {
        override val value: String = "APPROVED"

        /**
         * The readable name differs from value, so use value, not toString, when writing the
         * status back out.
         */
        override fun toString(): String = "Approved"
    }

    object CreateFailed : RegistryRecordStatus() {
        override val value: String = "CREATE_FAILED"

        override fun toString(): String = "CreateFailed"
    }

    object Creating : RegistryRecordStatus() {
        override val value: String = "CREATING"

        override fun toString(): String = "Creating"
    }

    object Deprecated : RegistryRecordStatus() {
        override val value: String = "DEPRECATED"

        override fun toString(): String = "Deprecated"
    }

    object Draft : RegistryRecordStatus() {
        override val value: String = "DRAFT"

        override fun toString(): String = "Draft"
    }

    object PendingApproval : RegistryRecordStatus() {
        override val value: String = "PENDING_APPROVAL"

        override fun toString(): String = "PendingApproval"
    }

    object Rejected : RegistryRecordStatus() {
        override val value: String = "REJECTED"

        override fun toString(): String = "Rejected"
    }

    object UpdateFailed : RegistryRecordStatus() {
        override val value: String = "UPDATE_FAILED"

        override fun toString(): String = "UpdateFailed"
    }

    object Updating : RegistryRecordStatus() {
        override val value: String = "UPDATING"

        override fun toString(): String = "Updating"
    }

    /**
     * The unmatched string is kept as value, so it is not lost. As a data class, two instances
     * with equal strings are equal, e.g. SdkUnknown("ARCHIVED") == SdkUnknown("ARCHIVED").
     */
    data class SdkUnknown(override val value: String) : RegistryRecordStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "approved" yields SdkUnknown("approved") rather
         * than Approved.
         */
        fun fromValue(value: String): RegistryRecordStatus = when (value) {
            "APPROVED" -> Approved
            "CREATE_FAILED" -> CreateFailed
            "CREATING" -> Creating
            "DEPRECATED" -> Deprecated
            "DRAFT" -> Draft
            "PENDING_APPROVAL" -> PendingApproval
            "REJECTED" -> Rejected
            "UPDATE_FAILED" -> UpdateFailed
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same shared list on every call, holding only the nine known objects and
         * never SdkUnknown.
         */
        fun values(): List<RegistryRecordStatus> = values

        // Built once on first access and shared between calls
        private val values: List<RegistryRecordStatus> by lazy {
            listOf(
                Approved,
                CreateFailed,
                Creating,
                Deprecated,
                Draft,
                PendingApproval,
                Rejected,
                UpdateFailed,
                Updating,
            )
        }
    }
}
