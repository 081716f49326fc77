@file:JvmName("AgentSkillsMdDescriptorKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * Reference to the [DescriptorSource] DSL builder, used from inline builder functions.
 */
@PublishedApi
internal val awsSdkKotlinServicesAgentregistrycontrolModelDescriptorSourceDslBuilderRef: DescriptorSource.Companion = aws.sdk.kotlin.services.agentregistrycontrol.model.DescriptorSource
