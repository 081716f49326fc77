/*
 * Declares the client contract: one suspending method per operation, each taking a request model
 * and returning its response model, plus a Config that holds the endpoint. Callers build a client
 * through the companion's invoke, which runs the caller's block on a Config.Builder, builds the
 * Config and hands it to DefaultAgentRegistryControlClient. Because the interface extends
 * Closeable, a client can be used in a use block and must be closed to release its resources.
 */
package aws.sdk.kotlin.services.agentregistrycontrol

import aws.sdk.kotlin.services.agentregistrycontrol.model.CreateRegistryRecordRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.CreateRegistryRecordResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.CreateRegistryRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.CreateRegistryResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.DeleteRegistryRecordRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.DeleteRegistryRecordResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.DeleteRegistryRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.DeleteRegistryResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.GetRegistryRecordRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.GetRegistryRecordResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.GetRegistryRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.GetRegistryResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.ListRegistriesRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.ListRegistriesResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.ListRegistryRecordsRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.ListRegistryRecordsResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.UntagResourceRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.UntagResourceResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordStatusRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordStatusResponse
import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryResponse
import aws.smithy.kotlin.runtime.SdkDsl
import java.io.Closeable

/**
 * Client for the agent registry control service. Each call sends one request and returns the
 * operation's response, or throws the typed exception that the service's error maps to.
 */
public interface AgentRegistryControlClient : Closeable {
    /**
     * The configuration fixed when the client was built; endpointUrl is its only setting.
     */
    public val config: Config

    public companion object {
        /**
         * Creates the default client. endpointUrl must be set: there is no default address.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): AgentRegistryControlClient = DefaultAgentRegistryControlClient(Config(block))
    }

    /**
     * The constructor is private, so a Config exists only through Builder.build, which reads
     * endpointUrl once; later changes to the builder do not reach an existing Config.
     */
    public class Config private constructor(builder: Builder) {
        /**
         * The base URL of the service, such as http://127.0.0.1:8080.
         */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "A non-null value must be provided for endpointUrl" }

        public companion object {
            /**
             * Runs the block on a fresh Builder and builds at once; if the block leaves
             * endpointUrl null, building throws IllegalArgumentException with the message above.
             */
            public operator fun invoke(block: Builder.() -> Unit): Config = Builder().apply(block).build()
        }

        @SdkDsl
        public class Builder {
            /**
             * Starts null, so a block that never assigns it fails when the Config is built rather
             * than at the first request.
             */
            public var endpointUrl: String? = null

            /**
             * Internal, so code outside the module reaches it only through the companion invoke.
             */
            internal fun build(): Config = Config(this)
        }
    }

    /**
     * Every operation below is a suspend function: it suspends the calling coroutine while the
     * request is in flight and can only be called from a coroutine or another suspend function.
     */
    public suspend fun createRegistry(input: CreateRegistryRequest): CreateRegistryResponse

    public suspend fun getRegistry(input: GetRegistryRequest): GetRegistryResponse

    public suspend fun listRegistries(input: ListRegistriesRequest): ListRegistriesResponse

    public suspend fun updateRegistry(input: UpdateRegistryRequest): UpdateRegistryResponse

    public suspend fun deleteRegistry(input: DeleteRegistryRequest): DeleteRegistryResponse

    public suspend fun createRegistryRecord(input: CreateRegistryRecordRequest): CreateRegistryRecordResponse

    public suspend fun getRegistryRecord(input: GetRegistryRecordRequest): GetRegistryRecordResponse

    public suspend fun listRegistryRecords(input: ListRegistryRecordsRequest): ListRegistryRecordsResponse

    public suspend fun updateRegistryRecord(input: UpdateRegistryRecordRequest): UpdateRegistryRecordResponse

    /**
     * Changes a record's status separately from updateRegistryRecord; the example sets Approved
     * with a statusReason this way.
     */
    public suspend fun updateRegistryRecordStatus(input: UpdateRegistryRecordStatusRequest): UpdateRegistryRecordStatusResponse

    public suspend fun deleteRegistryRecord(input: DeleteRegistryRecordRequest): DeleteRegistryRecordResponse

    /**
     * Unlike the registry and record calls, the tag operations address their target by ARN through
     * resourceArn.
     */
    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse

    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
}
