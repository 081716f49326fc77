package aws.sdk.kotlin.services.agentregistrycontrol.model
