package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The operation's processing of the request resulted in a conflict with an existing resource or in-flight operation.
 */
public class ConflictException private constructor(builder: Builder) : AgentRegistryControlException(builder.message) {
  init {
    // Every instance is tagged as a client-side error in its error metadata, whatever message it
    // carries.
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
  }

  public companion object {
    /**
     * Construct a [ConflictException] using the [Builder] DSL
     */
    public operator fun invoke(block: Builder.() -> Unit): ConflictException {
        return Builder().apply(block).build()
    }

  }

  override fun toString() = buildString {
    append("ConflictException(")
    append("message=$message")
      append(")")
    }

    /**
     * Only the message takes part, so two instances with the same message hash alike even if their
     * error metadata differs.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ConflictException

      // The message is the only field compared, so this must stay in step with hashCode.
      if (message != other.message) return false

      return true
  }

  /**
   * Modify a [ConflictException] using the [Builder] DSL
   */
  public inline fun copy(block: Builder.() -> Unit = {}): ConflictException {
    return Builder(this).apply(block).build()
  }

  /**
   * A builder for [ConflictException]
   */
  @SdkDsl
  public class Builder @PublishedApi internal constructor() {
    /**
     * The error message.
     */
    public var message: String? = null

    @PublishedApi
    internal constructor(x: ConflictException) : this() {
      this.message = x.message
    }

    @PublishedApi
    internal fun build(): ConflictException = ConflictException(this)

    /**
     * There are no required members to default, so the builder is returned unchanged.
     */
    internal fun correctErrors(): Builder {
        return this
    }
  }

}
