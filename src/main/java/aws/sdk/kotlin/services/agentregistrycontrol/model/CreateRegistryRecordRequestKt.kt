@file:JvmName("CreateRegistryRecordRequestKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

/**
 * Reference to the [Descriptors] builder DSL, used by [CreateRegistryRecordRequest.Builder.descriptors].
 */
internal val awsSdkKotlinServicesAgentregistrycontrolModelDescriptorsDslBuilderRef: Descriptors.Companion = Descriptors
