/*
 * Holds exactly one of two credential provider configurations, or SdkUnknown when neither applies.
 * Callers either match on the subclass or use the as* accessors to unwrap the value.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.model

public sealed class RegistryRecordCredentialProviderUnion {
    public data class IamCredentialProvider(val value: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordIamCredentialProvider) : aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderUnion()
    public data class OauthCredentialProvider(val value: aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordOAuthCredentialProvider) : aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderUnion()
    public object SdkUnknown : aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordCredentialProviderUnion()
    /**
     * The OrNull accessors return null for any other variant, including SdkUnknown.
     */
    public fun asIamCredentialProviderOrNull(): RegistryRecordIamCredentialProvider? = (this as? IamCredentialProvider)?.value

    /**
     * The plain accessors cast without a check, so a different variant throws ClassCastException.
     */
    public fun asIamCredentialProvider(): RegistryRecordIamCredentialProvider = (this as IamCredentialProvider).value

    public fun asOauthCredentialProviderOrNull(): RegistryRecordOAuthCredentialProvider? = (this as? OauthCredentialProvider)?.value

    public fun asOauthCredentialProvider(): RegistryRecordOAuthCredentialProvider = (this as OauthCredentialProvider).value
}
