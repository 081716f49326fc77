/*
 * Maps filter-name wire strings to singletons, with three known names and a data-class fallback
 * that keeps any other string. value is the exact wire string, while toString is the Kotlin name.
 * fromValue parses a string, and values() lists the known names.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

public sealed class RegistryRecordFilterName {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "Status" with a capital S gives
         * SdkUnknown("Status"), and "recordtype" does not match RecordType.
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilterName = when (value) {
            "status" -> Status
            "name" -> Name
            "recordType" -> RecordType
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilterName> = values

        /**
         * Lists the known objects alphabetically by Kotlin name, which differs from the order in
         * fromValue, and never includes SdkUnknown. The list is built lazily, once.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilterName> by lazy {
            kotlin.collections.listOf(
                Name,
                RecordType,
                Status,
            )
        }
    }

    public object Name : aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilterName() {
        override val value: kotlin.String = "name"

        /**
         * Returns the Kotlin name, not the "name" wire value.
         */
        override fun toString(): kotlin.String = "Name"
    }

    public object RecordType : aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilterName() {
        override val value: kotlin.String = "recordType"

        override fun toString(): kotlin.String = "RecordType"
    }

    public object Status : aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilterName() {
        override val value: kotlin.String = "status"

        override fun toString(): kotlin.String = "Status"
    }

    /**
     * RegistryRecordFilter.Builder.correctErrors also uses this as a placeholder for a missing
     * name, carrying "no value provided".
     */
    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilterName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
