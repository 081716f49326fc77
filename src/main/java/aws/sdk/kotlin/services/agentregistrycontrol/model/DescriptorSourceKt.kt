@file:JvmName("DescriptorSourceKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * Entry point used by the DSL to build a [DescriptorSourceFromUrl].
 */
internal val awsSdkKotlinServicesAgentregistrycontrolModelDescriptorSourceFromUrlDslBuilderRef = DescriptorSourceFromUrl
