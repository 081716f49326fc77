/*
 * Holds up to two optional replacement values for an MCP tools descriptor, data and schema
 * version, with no source field unlike the other descriptor update types. Instances come only from
 * the nested Builder, through invoke or copy, each applying a block and then building. toString,
 * hashCode and equals cover both fields in the same order.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All fields are optional; any that is not set stays null.
 */
public class UpdatedMcpToolsDescriptorFields private constructor(builder: Builder) {
    /**
     * The updated data for the MCP tools descriptor.
     */
    public val data: UpdatedDescriptorData? = builder.data

    /**
     * The updated version of the data schema for the MCP tools descriptor.
     */
    public val dataSchemaVersion: UpdatedDataSchemaVersion? = builder.dataSchemaVersion

    public companion object {
        /**
         * Any field the block does not assign stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatedMcpToolsDescriptorFields = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatedMcpToolsDescriptorFields(")
        append("data=$data,")
        append("dataSchemaVersion=$dataSchemaVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 times data's hash plus dataSchemaVersion's, with null as
        // 0. For example, hashes 3 and 4 give 97.
        var result = data?.hashCode() ?: 0
        result = 31 * result + (dataSchemaVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can match.
        if (other == null || this::class != other::class) return false

        other as UpdatedMcpToolsDescriptorFields

        if (data != other.data) return false
        if (dataSchemaVersion != other.dataSchemaVersion) return false

        return true
    }

    /**
     * The builder starts from both current values, so the block changes only what it assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdatedMcpToolsDescriptorFields = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The updated data for the MCP tools descriptor.
         */
        public var data: UpdatedDescriptorData? = null

        /**
         * The updated version of the data schema for the MCP tools descriptor.
         */
        public var dataSchemaVersion: UpdatedDataSchemaVersion? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatedMcpToolsDescriptorFields) : this() {
            this.data = x.data
            this.dataSchemaVersion = x.dataSchemaVersion
        }

        @PublishedApi
        internal fun build(): UpdatedMcpToolsDescriptorFields = UpdatedMcpToolsDescriptorFields(this)

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
