@file:JvmName("UpdatedCustomDescriptorKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * Inlined builder code in callers reads this, so renaming it breaks compiled callers.
 */
@PublishedApi
internal val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedCustomDescriptorFieldsDslBuilderRef = UpdatedCustomDescriptorFields
