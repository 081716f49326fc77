package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * The type of a registry record: which kind of descriptor it carries. value holds the wire string,
 * while toString gives the Kotlin name.
 */
public sealed class RecordType {
    public abstract val value: kotlin.String

    public object Mcp : RecordType() {
        override val value: kotlin.String = "MCP"

        override fun toString(): kotlin.String = "Mcp"
    }

    public object A2A : RecordType() {
        override val value: kotlin.String = "A2A"

        override fun toString(): kotlin.String = "A2A"
    }

    public object Custom : RecordType() {
        override val value: kotlin.String = "CUSTOM"

        override fun toString(): kotlin.String = "Custom"
    }

    public object AgentSkills : RecordType() {
        override val value: kotlin.String = "AGENT_SKILLS"

        override fun toString(): kotlin.String = "AgentSkills"
    }

    /**
     * Holds any string that matches no known case.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RecordType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive; anything else becomes SdkUnknown. This never
         * throws.
         */
        public fun fromValue(value: kotlin.String): RecordType = when (value) {
            "MCP" -> Mcp
            "A2A" -> A2A
            "CUSTOM" -> Custom
            "AGENT_SKILLS" -> AgentSkills
            else -> SdkUnknown(value)
        }

        public fun values(): List<RecordType> = values

        /**
         * Sorted by wire string and never includes SdkUnknown.
         */
        private val values: List<RecordType> by lazy {
            listOf(
                A2A,
                AgentSkills,
                Custom,
                Mcp,
            )
        }
    }
}
