/*
 * Pairs a tools definition, held as text, with the version of its schema. Both fields are
 * optional, so any builder state builds. Instances come from invoke or copy, and equality and
 * hashing cover both fields.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The tools of an MCP server, as inline content in serialized format.
 */
public class McpToolsDescriptor private constructor(builder: Builder) {
    /**
     * The tools definition.
     */
    public val `data`: String? = builder.`data`

    /**
     * The schema version of the tools definition.
     */
    public val dataSchemaVersion: String? = builder.dataSchemaVersion

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): McpToolsDescriptor = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("McpToolsDescriptor(")
        // The data is never printed, as in the other descriptors; equals and hashCode still use it.
        append("data=*** Sensitive Data Redacted ***,")
        // dataSchemaVersion prints as it is, or as null.
        append("dataSchemaVersion=$dataSchemaVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with data null and dataSchemaVersion "1", the seed is 0 and the result is 31 *
        // 0 + "1".hashCode() = 49.
        var result = `data`?.hashCode() ?: 0
        result = 31 * result + (dataSchemaVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as McpToolsDescriptor

        // This is an exact string comparison, so two definitions that differ only in whitespace
        // are unequal.
        if (`data` != other.`data`) return false
        if (dataSchemaVersion != other.dataSchemaVersion) return false

        return true
    }

    /**
     * Starts from both current values, so copy { dataSchemaVersion = "2" } keeps data and changes
     * only the version.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): McpToolsDescriptor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The tools definition.
         */
        public var `data`: String? = null

        /**
         * The schema version of the tools definition.
         */
        public var dataSchemaVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: McpToolsDescriptor) : this() {
            this.`data` = x.`data`
            this.dataSchemaVersion = x.dataSchemaVersion
        }

        @PublishedApi
        internal fun build(): McpToolsDescriptor = McpToolsDescriptor(this)

        // No member is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
