package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * The authorizer configuration for the MCP server.
 */
public sealed class AuthorizerConfiguration {
    /**
     * The custom JWT authorizer configuration.
     */
    public data class CustomJwtAuthorizer(val `value`: aws.sdk.kotlin.services.agentregistrycontrol.model.CustomJwtAuthorizerConfiguration) : aws.sdk.kotlin.services.agentregistrycontrol.model.AuthorizerConfiguration()
    /**
     * This singleton holds no value. For it, asCustomJwtAuthorizer throws a ClassCastException and
     * asCustomJwtAuthorizerOrNull returns null, so code that handles every variant must account
     * for it.
     */
    public object SdkUnknown : aws.sdk.kotlin.services.agentregistrycontrol.model.AuthorizerConfiguration()

    /**
     * Returns the value for the corresponding [AuthorizerConfiguration] variant, throwing an exception if it is a different variant.
     */
    public fun asCustomJwtAuthorizer(): aws.sdk.kotlin.services.agentregistrycontrol.model.CustomJwtAuthorizerConfiguration = (this as CustomJwtAuthorizer).value

    /**
     * Returns the value for the corresponding [AuthorizerConfiguration] variant, or `null` if it is a different variant.
     */
    public fun asCustomJwtAuthorizerOrNull(): aws.sdk.kotlin.services.agentregistrycontrol.model.CustomJwtAuthorizerConfiguration? = (this as? CustomJwtAuthorizer)?.value
}
