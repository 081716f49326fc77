/*
 * Drives the generated AgentRegistryControlClient over real HTTP. Before each test the standIn
 * server is started and a client is pointed at the port it reports; after each test both are shut
 * down. Tests build their registries through the createRegistry helper, then call operations and
 * the two waiters with the quick retry strategy and compare responses with what was sent. One test
 * instead aims a client at a port with no listener, to show that a null URI label is rejected
 * before any request leaves the client.
 */
package aws.sdk.kotlin.services.agentregistrycontrol

import aws.sdk.kotlin.services.agentregistrycontrol.model.*
import aws.sdk.kotlin.services.agentregistrycontrol.waiters.waitUntilRegistryReady
import aws.sdk.kotlin.services.agentregistrycontrol.waiters.waitUntilRegistryRecordApproved
import aws.smithy.kotlin.runtime.retries.Outcome
import aws.smithy.kotlin.runtime.retries.RetryFailureException
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.ServiceStandIn
import java.net.ServerSocket
import kotlin.time.Duration.Companion.milliseconds

/** Each operation and waiter as a caller uses them, against a fresh service stand-in per test. */
class AgentRegistryControlClientTest {
    /**
     * Under JUnit's default per-method lifecycle each test runs on a new instance of this class,
     * so each test also gets its own standIn.
     */
    private val standIn = ServiceStandIn()
    /**
     * lateinit because the endpoint port is only known once start() has run; reading client before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var client: AgentRegistryControlClient

    // The waiters' defaults poll for half an hour; without jitter, 20 attempts span about 1.7 s.
    private val quick = StandardRetryStrategy {
        // Bounds how many polls a waiter makes before it gives up.
        maxAttempts = 20
        delayProvider {
            initialDelay = 20.milliseconds
            // With no randomness in the delays, every run waits the same times, so the attempt
            // counts the waiter tests assert on are repeatable.
            jitter = 0.0
            maxBackoff = 100.milliseconds
        }
    }

    /**
     * Shared by the first test, which compares it with what getRegistry returns. The union member
     * and its nested configuration must therefore survive a full round trip unchanged.
     */
    private val jwt = AuthorizerConfiguration.CustomJwtAuthorizer(CustomJwtAuthorizerConfiguration {
        discoveryUrl = "https://idp.example/.well-known/openid-configuration"
        allowedClients = listOf("client-1")
    })

    @BeforeEach
    fun start() {
        // start is given 0 and returns the port it actually bound. That port goes into
        // endpointUrl.
        val port = standIn.start(0)
        client = AgentRegistryControlClient { endpointUrl = "http://127.0.0.1:$port" }
    }

    @AfterEach
    fun stop() {
        // Both steps run after every test, whether it passed or failed, so the next test starts
        // against a new server.
        client.close()
        standIn.stop()
    }

    /**
     * Sets name before running block, so block could still override it. Only the ARN is returned,
     * and callers take the registry id from it as the text after the last '/'.
     */
    private suspend fun createRegistry(name: String, block: CreateRegistryRequest.Builder.() -> Unit = {}): String =
        client.createRegistry(CreateRegistryRequest { this.name = name; block() }).registryArn

    @Test
    fun `createRegistry then waitUntilRegistryReady polls past CREATING and getRegistry returns what was sent`() = runBlocking {
        val arn = createRegistry("tools") {
            description = "agent tools"
            discoveryConfiguration { authorizerType = RegistryAuthorizerType.CustomJwt; authorizerConfiguration = jwt }
        }
        val id = arn.substringAfterLast('/')

        // The waiter polls getRegistry with this request. Its outcome records the number of
        // attempts and the last answer.
        val outcome = client.waitUntilRegistryReady(GetRegistryRequest { registryId = id }, quick)
        assertTrue(outcome.attempts >= 2, "the first answer is CREATING, so the waiter must poll again")
        // The cast only succeeds if the waiter ended on a response rather than an exception; a
        // failed cast also fails the test.
        assertEquals(RegistryStatus.Ready, (outcome as Outcome.Response).response.status)

        val got = client.getRegistry(GetRegistryRequest { registryId = id })
        assertEquals(arn, got.registryArn)
        assertEquals(id, got.registryId)
        assertEquals("tools", got.name)
        assertEquals("agent tools", got.description)
        assertEquals(RegistryAuthorizerType.CustomJwt, got.discoveryConfiguration?.authorizerType)
        assertEquals(jwt, got.discoveryConfiguration?.authorizerConfiguration)
        // Timestamps were read from the response, not left at correctErrors' epoch placeholder.
        assertNotEquals(Instant.fromEpochSeconds(0), got.createdAt)
    }

    @Test
    fun `listRegistries applies its filter and pages with nextToken`() = runBlocking {
        // Creates three CUSTOM_JWT registries and one AwsIam registry. The filter must drop
        // exactly one, and with maxResults 2 the remaining three split 2 + 1 across two pages.
        for (name in listOf("a", "b", "c")) createRegistry(name) { discoveryConfiguration { authorizerType = RegistryAuthorizerType.CustomJwt } }
        createRegistry("iam") { discoveryConfiguration { authorizerType = RegistryAuthorizerType.AwsIam } }
        val request = ListRegistriesRequest {
            // values holds wire strings, so the enum is written as CUSTOM_JWT here.
            filters = listOf(RegistryFilter { name = RegistryFilterName.DiscoveryConfigurationAuthorizerType; values = listOf("CUSTOM_JWT") })
            maxResults = 2
        }

        val first = client.listRegistries(request)
        assertEquals(listOf("a", "b"), first.registries.map { it.name })
        assertNotNull(first.nextToken)
        // copy keeps the filter and maxResults and only adds the token, so the second call
        // continues the same query.
        val second = client.listRegistries(request.copy { nextToken = first.nextToken })
        assertEquals(listOf("c"), second.registries.map { it.name })
        assertNull(second.nextToken)
    }

    @Test
    fun `updateRegistry changes only the members it sends and an empty wrapper clears one`() = runBlocking {
        val id = createRegistry("original") {
            description = "old"
            discoveryConfiguration { authorizerType = RegistryAuthorizerType.CustomJwt }
        }.substringAfterLast('/')

        // Only description carries a wrapper. name and discoveryConfiguration are not sent, and
        // the assertions that follow show the service kept them.
        val described = client.updateRegistry(UpdateRegistryRequest { registryId = id; description { optionalValue = "new" } })
        assertEquals("new", described.description)
        assertEquals("original", described.name)
        assertEquals(RegistryAuthorizerType.CustomJwt, described.discoveryConfiguration?.authorizerType)

        // description {} sends an empty wrapper, which the service takes as clearing the member.
        // name is a plain string and is set directly, with no wrapper.
        val renamed = client.updateRegistry(UpdateRegistryRequest { registryId = id; name = "renamed"; description {} })
        assertEquals("renamed", renamed.name)
        assertNull(renamed.description)
        assertEquals(RegistryAuthorizerType.CustomJwt, renamed.discoveryConfiguration?.authorizerType)
    }

    @Test
    fun `deleteRegistry removes it and getRegistry then throws ResourceNotFoundException with the server's message`() = runBlocking {
        val id = createRegistry("doomed").substringAfterLast('/')

        // The response reports DELETING, yet the getRegistry call right after it already finds
        // nothing.
        assertEquals(RegistryStatus.Deleting, client.deleteRegistry(DeleteRegistryRequest { registryId = id }).status)
        // assertThrows takes a plain lambda, so the suspend call needs its own nested runBlocking.
        val ex = assertThrows<ResourceNotFoundException> { runBlocking { client.getRegistry(GetRegistryRequest { registryId = id }) } }
        // The text comes from the message key of the error body, so this also checks the error
        // deserializer and not only the exception type.
        assertEquals("Registry $id not found", ex.message)
    }

    @Test
    fun `registry records can be created, read, listed, updated, given a status and deleted`() = runBlocking {
        val registryArn = createRegistry("records")
        val registryId = registryArn.substringAfterLast('/')
        // The registry's ARN (with '/' and ':') is a valid registryId label too.
        val created = client.createRegistryRecord(CreateRegistryRecordRequest {
            this.registryId = registryArn
            name = "weather"
            recordType = RecordType.Mcp
            recordVersion = "1.0"
            descriptors { mcpServer = McpServerDescriptor { data = """{"name":"weather"}""" } }
        })
        // A new record starts in DRAFT.
        assertEquals(RegistryRecordStatus.Draft, created.status)
        val recordId = created.recordArn.substringAfterLast('/')
        // A second record of another type, so the RecordType filter below has one record to
        // exclude.
        client.createRegistryRecord(CreateRegistryRecordRequest {
            this.registryId = registryId
            name = "notes"
            recordType = RecordType.Custom
            descriptors { custom = CustomDescriptor { data = "free text" } }
        })

        val got = client.getRegistryRecord(GetRegistryRecordRequest { this.registryId = registryId; this.recordId = recordId })
        assertEquals(created.recordArn, got.recordArn)
        assertEquals(registryArn, got.registryArn)
        assertEquals("weather", got.name)
        assertEquals(RecordType.Mcp, got.recordType)
        assertEquals("1.0", got.recordVersion)
        // The MCP descriptor data is an opaque string and must come back character for character.
        assertEquals("""{"name":"weather"}""", got.descriptors?.mcpServer?.data)

        val listed = client.listRegistryRecords(ListRegistryRecordsRequest {
            this.registryId = registryId
            filters = listOf(RegistryRecordFilter { name = RegistryRecordFilterName.RecordType; values = listOf("MCP") })
        })
        assertEquals(listOf(recordId), listed.registryRecords.map { it.recordId })

        val updated = client.updateRegistryRecord(UpdateRegistryRecordRequest {
            this.registryId = registryId
            this.recordId = recordId
            displayName { optionalValue = "Weather tools" }
        })
        assertEquals("Weather tools", updated.displayName)
        assertEquals("weather", updated.name)
        // The update sent no descriptors, so they must equal what getRegistryRecord returned
        // before it.
        assertEquals(got.descriptors, updated.descriptors)

        val status = client.updateRegistryRecordStatus(UpdateRegistryRecordStatusRequest {
            this.registryId = registryId
            this.recordId = recordId
            this.status = RegistryRecordStatus.PendingApproval
            statusReason = "needs review"
        })
        assertEquals(recordId, status.recordId)
        assertEquals(RegistryRecordStatus.PendingApproval, status.status)
        assertEquals("needs review", status.statusReason)

        client.deleteRegistryRecord(DeleteRegistryRecordRequest { this.registryId = registryId; this.recordId = recordId })
        val ex = assertThrows<ResourceNotFoundException> {
            runBlocking { client.getRegistryRecord(GetRegistryRecordRequest { this.registryId = registryId; this.recordId = recordId }) }
        }
        assertEquals("Record $recordId not found in registry $registryId", ex.message)
    }

    @Test
    fun `waitUntilRegistryRecordApproved keeps polling until APPROVED and fails once REJECTED`() = runBlocking {
        val registryId = createRegistry("reviews").substringAfterLast('/')
        // record creates an A2A record and returns the request the waiter polls with. setStatus
        // reuses that request's recordId.
        suspend fun record(name: String): GetRegistryRecordRequest {
            val arn = client.createRegistryRecord(CreateRegistryRecordRequest { this.registryId = registryId; this.name = name; recordType = RecordType.A2A }).recordArn
            return GetRegistryRecordRequest { this.registryId = registryId; recordId = arn.substringAfterLast('/') }
        }
        suspend fun setStatus(request: GetRegistryRecordRequest, status: RegistryRecordStatus) {
            client.updateRegistryRecordStatus(UpdateRegistryRecordStatusRequest { this.registryId = registryId; recordId = request.recordId; this.status = status })
        }

        val approved = record("approved")
        // async starts the waiter on this runBlocking's thread. It begins polling once the delay
        // below suspends the test body.
        val waiting = async { client.waitUntilRegistryRecordApproved(approved, quick) }
        // 100 ms covers several of quick's early delays, so the waiter has polled more than once
        // before the status changes.
        delay(100)
        setStatus(approved, RegistryRecordStatus.Approved)
        val outcome = waiting.await()
        assertTrue(outcome.attempts > 1, "DRAFT matches no acceptor, so the waiter must poll until APPROVED")
        assertEquals(RegistryRecordStatus.Approved, (outcome as Outcome.Response).response.status)

        val rejected = record("rejected")
        // The record is REJECTED before the waiter starts, so the waiter's first poll already
        // meets the failing state.
        setStatus(rejected, RegistryRecordStatus.Rejected)
        val failure = assertThrows<RetryFailureException> { runBlocking { client.waitUntilRegistryRecordApproved(rejected, quick) } }
        // A count of one shows that REJECTED ends the wait at once instead of polling up to
        // maxAttempts.
        assertEquals(1, failure.attempts)
    }

    @Test
    fun `listTagsForResource returns the tags given at creation and untagResource removes the named keys`() = runBlocking {
        // The key "release stage" contains a space, so it has to survive both the JSON body at
        // creation and the tagKeys query value in untagResource.
        val arn = createRegistry("tagged") { tags = mapOf("team" to "docs", "release stage" to "demo", "tier" to "gold") }

        assertEquals(mapOf("team" to "docs", "release stage" to "demo", "tier" to "gold"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags)
        client.untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("release stage", "tier") })
        assertEquals(mapOf("team" to "docs"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags)
    }

    @Test
    fun `a null label is refused with IllegalArgumentException before any request is sent`() {
        // Nothing listens on this port, so a request that got sent would fail with a connection error instead.
        val closedPort = ServerSocket(0).use { it.localPort }
        // use closes the offline client when the block ends, even if an assertion inside it fails.
        AgentRegistryControlClient { endpointUrl = "http://127.0.0.1:$closedPort" }.use { offline ->
            val calls: List<Pair<String, suspend () -> Any>> = listOf(
                "registryId" to { offline.getRegistry(GetRegistryRequest {}) },
                "registryId" to { offline.updateRegistry(UpdateRegistryRequest { name = "n" }) },
                "registryId" to { offline.deleteRegistry(DeleteRegistryRequest {}) },
                "registryId" to { offline.createRegistryRecord(CreateRegistryRecordRequest { name = "n" }) },
                "registryId" to { offline.listRegistryRecords(ListRegistryRecordsRequest {}) },
                "recordId" to { offline.getRegistryRecord(GetRegistryRecordRequest { registryId = "r" }) },
                "recordId" to { offline.updateRegistryRecord(UpdateRegistryRecordRequest { registryId = "r" }) },
                "recordId" to { offline.updateRegistryRecordStatus(UpdateRegistryRecordStatusRequest { registryId = "r" }) },
                "recordId" to { offline.deleteRegistryRecord(DeleteRegistryRecordRequest { registryId = "r" }) },
                "resourceArn" to { offline.listTagsForResource(ListTagsForResourceRequest {}) },
                "resourceArn" to { offline.untagResource(UntagResourceRequest { tagKeys = listOf("k") }) },
            )
            // Each pair names the member left null. The index in the assertion message shows which
            // call failed, since several calls share a member name.
            calls.forEachIndexed { i, (member, call) ->
                val ex = assertThrows<IllegalArgumentException>("call $i") { runBlocking { call() } }
                assertEquals("$member is bound to the URI and must not be null", ex.message, "call $i")
            }
        }
    }
}
