/*
 * Response with no fields, built the same way as the request through a Builder that has nothing to
 * set. Because it holds no state, any two instances are equal once their classes match.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

public class UntagResourceResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.agentregistrycontrol.model.UntagResourceResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UntagResourceResponse(")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // Every instance shares the class hash, which keeps hashCode consistent with equals.
        return this::class.hashCode()
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // No fields remain to compare after the class check.
        return true
    }


    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UntagResourceResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UntagResourceResponse = UntagResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
