package aws.sdk.kotlin.services.agentregistrycontrol.model

// Companion references used by the Builder's nested DSL functions
private val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedApprovalConfigurationDslBuilderRef = aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedApprovalConfiguration
private val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedDescriptionDslBuilderRef = aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescription
private val awsSdkKotlinServicesAgentregistrycontrolModelUpdatedDiscoveryConfigurationDslBuilderRef = aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDiscoveryConfiguration

/**
 * @param approvalConfiguration The updated approval configuration for the registry, specifying new settings for how registry records are approved and reviewed.
 * @param description The updated description of the registry, providing new information about its purpose and contents.
 * @param discoveryConfiguration The updated discovery configuration for the registry, including new settings for how the registry is discovered by clients.
 * @param name The updated name of the registry. If provided, must be unique within the account.
 * @param registryId The identifier or Amazon Resource Name (ARN) of the registry to update.
 */
class UpdateRegistryRequest private constructor(builder: Builder) {
    val approvalConfiguration: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedApprovalConfiguration?
    val description: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescription?
    val discoveryConfiguration: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDiscoveryConfiguration?
    val name: kotlin.String?
    val registryId: kotlin.String?
    
    init {
        // Every field is optional and copied without checks, so build never throws, even when
        // registryId is null. Reassigning a builder property after build leaves this object
        // unchanged.
        this.approvalConfiguration = builder.approvalConfiguration
        this.description = builder.description
        this.discoveryConfiguration = builder.discoveryConfiguration
        this.name = builder.name
        this.registryId = builder.registryId
    }
    
    override fun toString(): kotlin.String = buildString {
        append("UpdateRegistryRequest(")
        append("approvalConfiguration=$approvalConfiguration,")
        append("description=$description,")
        append("discoveryConfiguration=$discoveryConfiguration,")
        append("name=$name,")
        append("registryId=$registryId")
        append(")")
    }
    
    override fun hashCode(): kotlin.Int {
        // A null field adds 0 at its step. With all five fields null, the result stays 0
        // throughout and the hash is 0.
        var result = approvalConfiguration?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (discoveryConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (registryId?.hashCode() ?: 0)
        return result
    }
    
    /**
     * Compares all five fields, including nulls, matching hashCode. Two requests with only
     * registryId set and equal are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as UpdateRegistryRequest
        
        if (this.approvalConfiguration != other.approvalConfiguration) return false
        if (this.description != other.description) return false
        if (this.discoveryConfiguration != other.discoveryConfiguration) return false
        if (this.name != other.name) return false
        if (this.registryId != other.registryId) return false
        
        return true
    }
    
    /**
     * Starts from a builder holding this request's current values. Fields the block leaves alone
     * keep their values, and the block can also set them back to null.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateRegistryRequest = Builder(this).apply(block).build()
    
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRegistryRequest = Builder().apply(block).build()
    }
    
    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The updated approval configuration for the registry, specifying new settings for how registry records are approved and reviewed.
         */
        var approvalConfiguration: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedApprovalConfiguration? = null
        
        /**
         * The updated description of the registry, providing new information about its purpose and contents.
         */
        var description: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescription? = null
        
        /**
         * The updated discovery configuration for the registry, including new settings for how the registry is discovered by clients.
         */
        var discoveryConfiguration: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDiscoveryConfiguration? = null
        
        /**
         * The updated name of the registry. If provided, must be unique within the account.
         */
        var name: kotlin.String? = null
        
        /**
         * The identifier or Amazon Resource Name (ARN) of the registry to update.
         */
        var registryId: kotlin.String? = null
        
        @PublishedApi
        internal constructor()
        
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRequest) : this() {
            this.approvalConfiguration = x.approvalConfiguration
            this.description = x.description
            this.discoveryConfiguration = x.discoveryConfiguration
            this.name = x.name
            this.registryId = x.registryId
        }
        
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRequest = UpdateRegistryRequest(this)
        
        /**
         * Builds a new UpdatedApprovalConfiguration from the block and replaces any value set
         * earlier. The earlier value's fields are not merged in.
         */
        fun approvalConfiguration(block: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedApprovalConfiguration.Builder.() -> kotlin.Unit) {
            this.approvalConfiguration = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedApprovalConfigurationDslBuilderRef.invoke(block)
        }
        
        /**
         * Like approvalConfiguration, this replaces the whole description with one built only from
         * the block.
         */
        fun description(block: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDescription.Builder.() -> kotlin.Unit) {
            this.description = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedDescriptionDslBuilderRef.invoke(block)
        }
        
        /**
         * Like approvalConfiguration, this replaces the whole discoveryConfiguration with one
         * built only from the block.
         */
        fun discoveryConfiguration(block: aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedDiscoveryConfiguration.Builder.() -> kotlin.Unit) {
            this.discoveryConfiguration = awsSdkKotlinServicesAgentregistrycontrolModelUpdatedDiscoveryConfigurationDslBuilderRef.invoke(block)
        }
        
        /**
         * No field is required, so there are no nulls to replace and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            
            return this
        }
    }
}
