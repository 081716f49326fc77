@file:JvmName("UpdatedCustomDescriptorFieldsKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * Inlined builder code in callers reads this, so renaming it breaks compiled callers.
 */
@PublishedApi
internal val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedDescriptorDataDslBuilderRef = UpdatedDescriptorData
