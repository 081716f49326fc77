@file:JvmName("UpdatedDescriptorSourceKt")

package aws.sdk.kotlin.services.agentregistrycontrol.model

// Reference to the DescriptorSource companion used by the nested DSL builder
internal val awsSdkKotlinServicesAgentregistrycontrolModelDescriptorSourceDslBuilderRef: DescriptorSource.Companion = DescriptorSource
