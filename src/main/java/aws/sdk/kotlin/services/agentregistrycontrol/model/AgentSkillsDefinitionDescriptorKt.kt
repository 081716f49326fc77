@file:JvmName("AgentSkillsDefinitionDescriptorKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * Reference to the [AgentSkillsAdditionalData] DSL builder, used from inline builder functions.
 */
@PublishedApi
internal val awsSdkKotlinServicesAgentregistrycontrolModelAgentSkillsAdditionalDataDslBuilderRef: AgentSkillsAdditionalData.Companion = aws.sdk.kotlin.services.agentregistrycontrol.model.AgentSkillsAdditionalData
