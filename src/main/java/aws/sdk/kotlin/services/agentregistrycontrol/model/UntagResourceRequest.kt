/*
 * Immutable request that carries the ARN of a resource and the tag keys to take off it, and can be
 * created only through the nested Builder. The companion invoke runs a configuration block on a
 * fresh Builder and then builds. copy seeds a Builder from an existing instance before applying
 * its block. equals, hashCode and toString all cover both fields, and a null field counts as a
 * value of its own.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

public class UntagResourceRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the resource to untag.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn
    /**
     * The keys of the tags to remove from the resource.
     */
    public val tagKeys: List<kotlin.String>? = builder.tagKeys

    public companion object {
        /**
         * Lets callers write UntagResourceRequest { resourceArn = ...; tagKeys = ... }; build does
         * no checks here, so any field left unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.UntagResourceRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        var result = resourceArn?.hashCode() ?: 0
        // Combines the fields with multiplier 31 and counts null as 0; for example, with both
        // fields null the result is 31 * 0 + 0 = 0.
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, so only another UntagResourceRequest can compare equal.
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.agentregistrycontrol.model.UntagResourceRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The Amazon Resource Name (ARN) of the resource to untag.
         */
        public var resourceArn: kotlin.String? = null
        /**
         * The keys of the tags to remove from the resource.
         */
        public var tagKeys: List<kotlin.String>? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UntagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UntagResourceRequest = UntagResourceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
