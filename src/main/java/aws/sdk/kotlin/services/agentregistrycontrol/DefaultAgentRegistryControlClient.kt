/*
 * Implements the client contract by sending each operation over the JDK's HttpClient. Every public
 * method only picks that operation's serializer and deserializer and hands the request to execute.
 * execute turns the serialized request into a URI, body and headers, sends it asynchronously, and
 * wraps the reply so the deserializer can produce the typed response or throw. A cached thread
 * pool owned by this instance runs the HTTP client's work, and close shuts it down. Each call
 * creates its own context, serializer and deserializer; only the pool and the HTTP client are
 * shared between calls.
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
import aws.sdk.kotlin.services.agentregistrycontrol.serde.CreateRegistryOperationDeserializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.CreateRegistryOperationSerializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.CreateRegistryRecordOperationDeserializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.CreateRegistryRecordOperationSerializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.DeleteRegistryOperationDeserializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.DeleteRegistryOperationSerializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.DeleteRegistryRecordOperationDeserializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.DeleteRegistryRecordOperationSerializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.GetRegistryOperationDeserializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.GetRegistryOperationSerializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.GetRegistryRecordOperationDeserializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.GetRegistryRecordOperationSerializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.ListRegistriesOperationDeserializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.ListRegistriesOperationSerializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.ListRegistryRecordsOperationDeserializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.ListRegistryRecordsOperationSerializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.UpdateRegistryOperationDeserializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.UpdateRegistryOperationSerializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.UpdateRegistryRecordOperationDeserializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.UpdateRegistryRecordOperationSerializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.UpdateRegistryRecordStatusOperationDeserializer
import aws.sdk.kotlin.services.agentregistrycontrol.serde.UpdateRegistryRecordStatusOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.util.concurrent.Executors

/**
 * Sends each operation over HTTP with the JDK's client: the operation's serializer builds the
 * request, and its deserializer turns the response, success or error, into the result.
 */
internal class DefaultAgentRegistryControlClient(override val config: AgentRegistryControlClient.Config) : AgentRegistryControlClient {
    /**
     * A cached pool creates threads on demand and reuses idle ones, so it needs no size setting;
     * it is the executor the HTTP client below runs on.
     */
    private val executor = Executors.newCachedThreadPool()
    /**
     * Pinned to HTTP/1.1 rather than the JDK client's HTTP/2 default, so no HTTP/2 upgrade is
     * attempted, including against a plain-http local endpoint.
     */
    private val httpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).executor(executor).build()

    /**
     * New serializer and deserializer instances are created for every call; all thirteen
     * operations delegate to execute in this same way.
     */
    override suspend fun createRegistry(input: CreateRegistryRequest): CreateRegistryResponse = execute(input, CreateRegistryOperationSerializer(), CreateRegistryOperationDeserializer())

    override suspend fun getRegistry(input: GetRegistryRequest): GetRegistryResponse = execute(input, GetRegistryOperationSerializer(), GetRegistryOperationDeserializer())

    override suspend fun listRegistries(input: ListRegistriesRequest): ListRegistriesResponse = execute(input, ListRegistriesOperationSerializer(), ListRegistriesOperationDeserializer())

    override suspend fun updateRegistry(input: UpdateRegistryRequest): UpdateRegistryResponse = execute(input, UpdateRegistryOperationSerializer(), UpdateRegistryOperationDeserializer())

    override suspend fun deleteRegistry(input: DeleteRegistryRequest): DeleteRegistryResponse = execute(input, DeleteRegistryOperationSerializer(), DeleteRegistryOperationDeserializer())

    override suspend fun createRegistryRecord(input: CreateRegistryRecordRequest): CreateRegistryRecordResponse = execute(input, CreateRegistryRecordOperationSerializer(), CreateRegistryRecordOperationDeserializer())

    override suspend fun getRegistryRecord(input: GetRegistryRecordRequest): GetRegistryRecordResponse = execute(input, GetRegistryRecordOperationSerializer(), GetRegistryRecordOperationDeserializer())

    override suspend fun listRegistryRecords(input: ListRegistryRecordsRequest): ListRegistryRecordsResponse = execute(input, ListRegistryRecordsOperationSerializer(), ListRegistryRecordsOperationDeserializer())

    override suspend fun updateRegistryRecord(input: UpdateRegistryRecordRequest): UpdateRegistryRecordResponse = execute(input, UpdateRegistryRecordOperationSerializer(), UpdateRegistryRecordOperationDeserializer())

    override suspend fun updateRegistryRecordStatus(input: UpdateRegistryRecordStatusRequest): UpdateRegistryRecordStatusResponse = execute(input, UpdateRegistryRecordStatusOperationSerializer(), UpdateRegistryRecordStatusOperationDeserializer())

    override suspend fun deleteRegistryRecord(input: DeleteRegistryRecordRequest): DeleteRegistryRecordResponse = execute(input, DeleteRegistryRecordOperationSerializer(), DeleteRegistryRecordOperationDeserializer())

    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse = execute(input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse = execute(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    /**
     * Only the executor is shut down: tasks already submitted may still finish, new ones are
     * refused, and close returns without waiting for them.
     */
    override fun close() {
        executor.shutdown()
    }

    // The serializer runs before anything is sent, so a request it refuses (a null label, say)
    // never reaches the network. The whole response body is read before the deserializer runs.
    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // One context per call, passed to both the serializer and the deserializer so both halves
        // of the call share it.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // Each query name and value is encoded separately and joined as name=value pairs with &.
        // URLEncoder uses form encoding and writes a space as "+", so "+" is swapped for "%20"
        // afterwards. A literal plus has already become "%2B" and is untouched, so the value "a
        // b+c" becomes "a%20b%2Bc". With no parameters the result is empty.
        val query = request.url.parameters.joinToString("&") { (name, value) -> listOf(name, value).joinToString("=") { URLEncoder.encode(it, Charsets.UTF_8).replace("+", "%20") } }
        val uri = URI.create(config.endpointUrl.trimEnd('/') + request.url.path.encoded + if (query.isEmpty()) "" else "?$query")
        // readAll can yield null when there is no body, which maps to noBody below; otherwise the
        // bytes are sent as they are.
        val body = request.body.readAll()
        val httpRequest = HttpRequest.newBuilder(uri)
            .method(request.method.name, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body))
        // Adds every value of a multi-valued header as its own header line, since header appends
        // instead of replacing. The JDK builder throws IllegalArgumentException for restricted
        // names such as Host or Content-Length, so the serializer must not set them.
        request.headers.entries().forEach { (name, values) -> values.forEach { httpRequest.header(name, it) } }
        // sendAsync runs on the pool above, and await suspends the coroutine instead of blocking a
        // thread; the whole body is collected into one byte array before the call continues.
        val response = httpClient.sendAsync(httpRequest.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        // An empty body, as a 204 reply would have, becomes null, so the deserializer sees no
        // payload rather than zero bytes.
        val payload = response.body().takeIf { it.isNotEmpty() }
        val call = HttpCall(HttpResponse(HttpStatusCode(response.statusCode()), Headers(response.headers().map()), HttpBody.fromBytes(payload)))
        // execute never checks the status code itself. A 4xx or 5xx reply reaches the deserializer
        // just like a 2xx one, and the deserializer decides whether to return a response or throw.
        return deserializer.deserialize(context, call, payload)
    }
}
