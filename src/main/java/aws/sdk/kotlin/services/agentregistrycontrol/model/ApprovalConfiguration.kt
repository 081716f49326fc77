/*
 * Holds a registry's approval setting as an immutable, nullable list of auto-approval rules.
 * Instances come only from a Builder, either through the companion invoke or through copy, which
 * fills a Builder from an existing instance, runs the caller's block and then calls build.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The approval configuration for a registry.
 */
public class ApprovalConfiguration private constructor(builder: Builder) {
    /**
     * List of rules that automatically approve record status transitions.
     */
    public val autoApprovalRules: List<aws.sdk.kotlin.services.agentregistrycontrol.model.AutoApprovalRule>? = builder.autoApprovalRules

    public override fun toString(): kotlin.String = buildString {
        append("ApprovalConfiguration(")
        append("autoApprovalRules=$autoApprovalRules")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // The hash is the list's own hash, or 0 when the list is null.
        var result = autoApprovalRules?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ApprovalConfiguration

        // List equality compares elements in order, and two instances whose lists are both null
        // are equal.
        if (autoApprovalRules != other.autoApprovalRules) return false

        return true
    }

    /**
     * With the default empty block this gives a new instance that shares the same list reference.
     */
    public inline fun copy(block: ApprovalConfiguration.Builder.() -> kotlin.Unit = {}): ApprovalConfiguration = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: ApprovalConfiguration.Builder.() -> kotlin.Unit): ApprovalConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * List of rules that automatically approve record status transitions.
         */
        public var autoApprovalRules: List<aws.sdk.kotlin.services.agentregistrycontrol.model.AutoApprovalRule>? = null

        @PublishedApi
        internal constructor(x: ApprovalConfiguration) : this() {
            this.autoApprovalRules = x.autoApprovalRules
        }

        @PublishedApi
        internal fun build(): ApprovalConfiguration = ApprovalConfiguration(this)

        /**
         * Returns the builder unchanged, since no field is filled in or adjusted here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
