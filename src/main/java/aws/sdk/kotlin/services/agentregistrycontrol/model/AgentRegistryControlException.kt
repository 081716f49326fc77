package aws.sdk.kotlin.services.agentregistrycontrol.model

import aws.sdk.kotlin.runtime.AwsServiceException

/**
 * Base exception class for all service exceptions from AgentRegistryControl service
 */
public open class AgentRegistryControlException : AwsServiceException {
    /**
     * Constructors mirror AwsServiceException so a subclass can pass message and cause straight
     * through.
     */
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)

    public constructor(cause: kotlin.Throwable?) : super(cause)
}
