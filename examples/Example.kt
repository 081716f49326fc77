/*
 * Drives one full lifecycle against a running service: it creates a registry, waits for it to
 * become ready, adds a record, approves it and waits for the approval, then lists, updates and
 * untags, and finally deletes the record before the registry. The registry and record identifiers
 * are cut from the ARNs returned by the create calls and reused by every later request. Each
 * response is printed through its toString. Leaving the use block closes the client, which shuts
 * down its thread pool.
 */
package example

import aws.sdk.kotlin.services.agentregistrycontrol.AgentRegistryControlClient
import aws.sdk.kotlin.services.agentregistrycontrol.model.CreateRegistryRecordRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.CreateRegistryRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.DeleteRegistryRecordRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.DeleteRegistryRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.GetRegistryRecordRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.GetRegistryRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.ListRegistriesRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.ListRegistryRecordsRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.McpServerDescriptor
import aws.sdk.kotlin.services.agentregistrycontrol.model.RecordType
import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordStatus
import aws.sdk.kotlin.services.agentregistrycontrol.model.UntagResourceRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordRequest
import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordStatusRequest
import aws.sdk.kotlin.services.agentregistrycontrol.waiters.waitUntilRegistryReady
import aws.sdk.kotlin.services.agentregistrycontrol.waiters.waitUntilRegistryRecordApproved
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy
import kotlinx.coroutines.runBlocking
import kotlin.time.Duration.Companion.milliseconds

/**
 * Walks through every operation and both waiters. The argument is the service's endpoint URL,
 * such as http://127.0.0.1:8080.
 */
fun main(args: Array<String>) = runBlocking {
    // With no argument, requireNotNull throws IllegalArgumentException carrying the usage text
    // before any client is built.
    val endpoint = requireNotNull(args.firstOrNull()) { "usage: Example <endpoint-url>" }
    // The waiters' defaults poll for half an hour; these short delays suit a local service.
    val quick = StandardRetryStrategy {
        // With at most 20 attempts there are at most 19 pauses, and each is capped at 500 ms by
        // the setting below, so each waiter sleeps at most about 9.5 s in total.
        maxAttempts = 20
        delayProvider {
            initialDelay = 100.milliseconds
            maxBackoff = 500.milliseconds
        }
    }

    // use closes the client even when a call throws, which shuts down the executor behind its HTTP
    // client.
    AgentRegistryControlClient { endpointUrl = endpoint }.use { client ->
        val registryArn = client.createRegistry(CreateRegistryRequest {
            name = "example-registry"
            description = "Registry made by the example"
            tags = mapOf("team" to "docs", "stage" to "demo")
        }).registryArn
        println("createRegistry: $registryArn")
        // Keeps the text after the last slash, so an ARN ending in "/abc" yields "abc"; an ARN
        // with no slash would be returned whole.
        val registryId = registryArn.substringAfterLast('/')
        println("waitUntilRegistryReady: ${client.waitUntilRegistryReady(GetRegistryRequest { this.registryId = registryId }, quick)}")
        println("getRegistry: ${client.getRegistry(GetRegistryRequest { this.registryId = registryId })}")

        val created = client.createRegistryRecord(CreateRegistryRecordRequest {
            // This call is given the full ARN as registryId, while the calls that follow pass the
            // trailing id.
            this.registryId = registryArn
            name = "weather-tools"
            recordType = RecordType.Mcp
            recordVersion = "1.0"
            // The MCP server descriptor carries its content as a JSON string embedded verbatim.
            descriptors { mcpServer = McpServerDescriptor { data = """{"name":"weather"}""" } }
            tags = mapOf("owner" to "example")
        })
        println("createRegistryRecord: $created")
        val recordId = created.recordArn.substringAfterLast('/')
        // Approval is requested before the waiter below starts polling, so that waiter has a
        // status change to observe.
        println("updateRegistryRecordStatus: ${client.updateRegistryRecordStatus(UpdateRegistryRecordStatusRequest {
            this.registryId = registryId
            this.recordId = recordId
            status = RegistryRecordStatus.Approved
            statusReason = "reviewed by the example"
        })}")
        println("waitUntilRegistryRecordApproved: ${client.waitUntilRegistryRecordApproved(GetRegistryRecordRequest {
            this.registryId = registryId
            this.recordId = recordId
        }, quick)}")

        // maxResults limits the reply to at most ten registries, and only that first page is
        // printed.
        println("listRegistries: ${client.listRegistries(ListRegistriesRequest { maxResults = 10 })}")
        println("listRegistryRecords: ${client.listRegistryRecords(ListRegistryRecordsRequest { this.registryId = registryId })}")
        println("updateRegistryRecord: ${client.updateRegistryRecord(UpdateRegistryRecordRequest {
            this.registryId = registryId
            this.recordId = recordId
            displayName { optionalValue = "Weather tools" }
            description { optionalValue = "Forecasts and alerts" }
        })}")
        println("listTagsForResource: ${client.listTagsForResource(ListTagsForResourceRequest { resourceArn = registryArn })}")
        // Removes only the stage key; the listTagsForResource calls before and after show the tag
        // set with and without it.
        println("untagResource: ${client.untagResource(UntagResourceRequest { resourceArn = registryArn; tagKeys = listOf("stage") })}")
        println("listTagsForResource: ${client.listTagsForResource(ListTagsForResourceRequest { resourceArn = registryArn })}")

        // The record is deleted before its registry, the reverse of the order in which they were
        // created.
        println("deleteRegistryRecord: ${client.deleteRegistryRecord(DeleteRegistryRecordRequest {
            this.registryId = registryId
            this.recordId = recordId
        })}")
        println("deleteRegistry: ${client.deleteRegistry(DeleteRegistryRequest { this.registryId = registryId })}")
    }
}
