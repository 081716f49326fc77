/*
 * Runs the generated operation serializers on request objects and inspects the HttpRequestBuilder
 * they return: method, headers, encoded path, query parameters, and the body parsed by Jackson.
 * Deserializers are fed hand-built HttpCall responses through the read helper. No client and no
 * server take part. The allDeserializers list lets the unknown-field and error tests apply one
 * check to every operation in a single loop.
 */
package aws.sdk.kotlin.services.agentregistrycontrol

import aws.sdk.kotlin.services.agentregistrycontrol.model.*
import aws.sdk.kotlin.services.agentregistrycontrol.serde.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertDoesNotThrow
import org.junit.jupiter.api.assertThrows

/** The wire rules the operations rest on, checked on the serializers and deserializers directly. */
class SerdeRulesTest {
    /**
     * An ExecutionContext with nothing set in it, shared by every serialize and deserialize call.
     */
    private val context = ExecutionContext()
    private val mapper = ObjectMapper()

    /**
     * Parses the whole body into a tree. Trees compare objects as maps, so key order and
     * whitespace don't affect the equality checks below.
     */
    private fun body(request: HttpRequestBuilder): JsonNode = mapper.readTree(request.body.readAll())

    private fun call(status: Int, payload: String?, errorType: String? = null): HttpCall {
        // X-Amzn-ErrorType is set only when errorType is given; otherwise the response has no
        // headers at all.
        val headers = Headers(errorType?.let { mapOf("X-Amzn-ErrorType" to listOf(it)) } ?: emptyMap())
        return HttpCall(HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(payload?.toByteArray())))
    }

    /**
     * The same bytes go into the response body and into the payload argument, so the two never
     * differ.
     */
    private fun <T> HttpDeserializer.NonStreaming<T>.read(status: Int, payload: String?, errorType: String? = null): T =
        deserialize(context, call(status, payload, errorType), payload?.toByteArray())

    /**
     * Lists every operation's deserializer. The loop tests name whichever one breaks a rule by its
     * simple class name.
     */
    private val allDeserializers: List<HttpDeserializer.NonStreaming<*>> = listOf(
        CreateRegistryOperationDeserializer(), GetRegistryOperationDeserializer(), ListRegistriesOperationDeserializer(),
        UpdateRegistryOperationDeserializer(), DeleteRegistryOperationDeserializer(), CreateRegistryRecordOperationDeserializer(),
        GetRegistryRecordOperationDeserializer(), ListRegistryRecordsOperationDeserializer(), UpdateRegistryRecordOperationDeserializer(),
        UpdateRegistryRecordStatusOperationDeserializer(), DeleteRegistryRecordOperationDeserializer(),
        ListTagsForResourceOperationDeserializer(), UntagResourceOperationDeserializer(),
    )

    @Test
    fun `create bodies leave out null members and fill in a missing clientToken`() {
        // Only name is set, so any other key in the body must come from the serializer itself.
        val registry = CreateRegistryOperationSerializer().serialize(context, CreateRegistryRequest { name = "r" })
        assertEquals(HttpMethod.POST, registry.method)
        assertEquals("application/json", registry.headers["Content-Type"])
        val json = body(registry)
        // Exactly these two keys: null members get no key at all, not a JSON null.
        assertEquals(setOf("clientToken", "name"), json.fieldNames().asSequence().toSet())
        assertTrue(json["clientToken"].asText().isNotEmpty())
        val again = body(CreateRegistryOperationSerializer().serialize(context, CreateRegistryRequest { name = "r" }))
        // Two equal requests without a token get different tokens, so a new one is made for each
        // serialization.
        assertNotEquals(json["clientToken"], again["clientToken"], "each request gets its own token")
        // A token the caller sets is sent as given instead of a generated one.
        val given = body(CreateRegistryOperationSerializer().serialize(context, CreateRegistryRequest { name = "r"; clientToken = "tok-1" }))
        assertEquals("tok-1", given["clientToken"].asText())

        val record = body(CreateRegistryRecordOperationSerializer().serialize(context, CreateRegistryRecordRequest { registryId = "reg"; name = "n" }))
        assertEquals(setOf("clientToken", "name"), record.fieldNames().asSequence().toSet())
        assertTrue(record["clientToken"].asText().isNotEmpty())
        val givenRecord = body(CreateRegistryRecordOperationSerializer().serialize(context, CreateRegistryRecordRequest { registryId = "reg"; clientToken = "tok-2" }))
        assertEquals("tok-2", givenRecord["clientToken"].asText())

        // A request with no body sends neither a body nor a Content-Type.
        val get = GetRegistryOperationSerializer().serialize(context, GetRegistryRequest { registryId = "reg" })
        assertNull(get.body.readAll())
        assertNull(get.headers["Content-Type"])
    }

    @Test
    fun `update bodies send the Updated members in their optionalValue wrappers`() {
        val registry = UpdateRegistryOperationSerializer().serialize(context, UpdateRegistryRequest {
            registryId = "reg"
            description { optionalValue = "d" }
            // An AutoApprovalRule with nothing set still appears in the list, as {}.
            approvalConfiguration { optionalValue = ApprovalConfiguration { autoApprovalRules = listOf(AutoApprovalRule {}) } }
            discoveryConfiguration {
                authorizerConfiguration {
                    optionalValue = AuthorizerConfiguration.CustomJwtAuthorizer(CustomJwtAuthorizerConfiguration { discoveryUrl = "https://idp" })
                }
            }
        })
        // Members never given a wrapper, such as name here, get no key. discoveryConfiguration
        // itself is not wrapped, but its authorizerConfiguration member is, and the union inside
        // is an object keyed by its member name, customJwtAuthorizer.
        assertEquals(HttpMethod.PATCH, registry.method)
        assertEquals(mapper.readTree("""{"approvalConfiguration":{"optionalValue":{"autoApprovalRules":[{}]}},"description":{"optionalValue":"d"},
            "discoveryConfiguration":{"authorizerConfiguration":{"optionalValue":{"customJwtAuthorizer":{"discoveryUrl":"https://idp"}}}}}"""), body(registry))
        // An empty wrapper (which clears the member) is still sent, as {}.
        val clear = UpdateRegistryOperationSerializer().serialize(context, UpdateRegistryRequest { registryId = "reg"; description {} })
        assertEquals(mapper.readTree("""{"description":{}}"""), body(clear))

        val record = UpdateRegistryRecordOperationSerializer().serialize(context, UpdateRegistryRecordRequest {
            registryId = "reg"
            recordId = "rec"
            displayName { optionalValue = "W" }
            // A plain boolean, written bare without a wrapper.
            triggerSynchronization = true
            descriptors {
                optionalValue {
                    custom { optionalValue { data { optionalValue = "c" } } }
                    mcpServer {
                        optionalValue {
                            data = UpdatedDescriptorData { optionalValue = "m" }
                            additionalData = UpdatedMcpServerAdditionalData {
                                // Wrappers nest at every level: descriptors, mcpServer,
                                // additionalData, tools and data each carry their own
                                // optionalValue.
                                optionalValue { tools = UpdatedMcpToolsDescriptor { optionalValue = UpdatedMcpToolsDescriptorFields { data = UpdatedDescriptorData { optionalValue = "t" } } } }
                            }
                        }
                    }
                }
            }
        })
        assertEquals(mapper.readTree("""{"descriptors":{"optionalValue":{"custom":{"optionalValue":{"data":{"optionalValue":"c"}}},
            "mcpServer":{"optionalValue":{"additionalData":{"optionalValue":{"tools":{"optionalValue":{"data":{"optionalValue":"t"}}}}},"data":{"optionalValue":"m"}}}}},
            "displayName":{"optionalValue":"W"},"triggerSynchronization":true}"""), body(record))
    }

    @Test
    fun `labels are percent-encoded as a single path segment`() {
        // The slash and the space must become %2F and %20, so "team/a b" becomes "team%2Fa%20b"
        // and stays one segment instead of splitting the route.
        val id = "team/a b"
        val enc = "team%2Fa%20b"
        val paths = listOf(
            GetRegistryOperationSerializer().serialize(context, GetRegistryRequest { registryId = id }) to "/registries/$enc",
            UpdateRegistryOperationSerializer().serialize(context, UpdateRegistryRequest { registryId = id }) to "/registries/$enc",
            DeleteRegistryOperationSerializer().serialize(context, DeleteRegistryRequest { registryId = id }) to "/registries/$enc",
            CreateRegistryRecordOperationSerializer().serialize(context, CreateRegistryRecordRequest { registryId = id }) to "/registries/$enc/records",
            ListRegistryRecordsOperationSerializer().serialize(context, ListRegistryRecordsRequest { registryId = id }) to "/registries/$enc/records-list",
            GetRegistryRecordOperationSerializer().serialize(context, GetRegistryRecordRequest { registryId = id; recordId = id }) to "/registries/$enc/records/$enc",
            UpdateRegistryRecordOperationSerializer().serialize(context, UpdateRegistryRecordRequest { registryId = id; recordId = id }) to "/registries/$enc/records/$enc",
            UpdateRegistryRecordStatusOperationSerializer().serialize(context, UpdateRegistryRecordStatusRequest { registryId = id; recordId = id }) to "/registries/$enc/records/$enc/status",
            DeleteRegistryRecordOperationSerializer().serialize(context, DeleteRegistryRecordRequest { registryId = id; recordId = id }) to "/registries/$enc/records/$enc",
            ListTagsForResourceOperationSerializer().serialize(context, ListTagsForResourceRequest { resourceArn = id }) to "/tags/$enc",
            UntagResourceOperationSerializer().serialize(context, UntagResourceRequest { resourceArn = id; tagKeys = listOf("a b", "c") }) to "/tags/$enc",
        )
        // encoded is the path as it goes on the wire, so the comparison sees the escapes.
        for ((request, expected) in paths) assertEquals(expected, request.url.path.encoded)
        // Query values stay decoded here; the client encodes them when it sends.
        assertEquals(listOf("tagKeys" to "a b", "tagKeys" to "c"), paths.last().first.url.parameters)
    }

    @Test
    fun `response deserializers skip unknown fields, also inside nested structures`() {
        // The unknown values mix objects, arrays, null and nested arrays. A deserializer passes
        // only if skipping consumes whole values of every shape.
        for (d in allDeserializers) assertDoesNotThrow(d.javaClass.simpleName) { d.read(200, """{"unknownMember":{"a":[1,{"b":null}],"c":"s"},"another":[["x"]]}""") }

        // Known keys sit between unknown ones, so each skip must stop exactly at the next key.
        // statusReason: null leaves the member null.
        val registry = GetRegistryOperationDeserializer().read(200, """{"extra":{"deep":[1,{"x":null}]},"name":"n","registryArn":"arn",
            "future":[["a"],{}],"registryId":"id","status":"READY","createdAt":"2024-01-02T03:04:05Z","statusReason":null,"more":true}""")
        assertEquals("n", registry.name)
        assertEquals("arn", registry.registryArn)
        assertEquals("id", registry.registryId)
        assertEquals(RegistryStatus.Ready, registry.status)
        // The timestamp string is read as epoch seconds: 1704067200 for the start of its year,
        // plus 86400 + 3·3600 + 4·60 + 5, gives 1704164645.
        assertEquals(Instant.fromEpochSeconds(1704164645), registry.createdAt)
        assertNull(registry.statusReason)

        // newKind is an unknown member of descriptors and surprise is an unknown member inside
        // mcpServer. Both are skipped while data is kept.
        val record = GetRegistryRecordOperationDeserializer().read(200, """{"descriptors":{"newKind":{"z":1},
            "mcpServer":{"surprise":{"k":[]},"data":"d"}},"name":"rec"}""")
        assertEquals("d", record.descriptors?.mcpServer?.data)
        assertEquals("rec", record.name)
    }

    @Test
    fun `correctErrors fills in defaults for required members the response left out`() {
        // An empty object sets nothing, so every value asserted below is the fixed default
        // correctErrors puts in for strings, enums, timestamps and lists. A caller cannot tell
        // those apart from real values that happen to be equal to them.
        val registry = GetRegistryOperationDeserializer().read(200, "{}")
        assertEquals("", registry.name)
        assertEquals("", registry.registryArn)
        assertEquals(RegistryStatus.SdkUnknown("no value provided"), registry.status)
        assertEquals(Instant.fromEpochSeconds(0), registry.createdAt)

        // A null payload takes the same path and still yields defaults rather than an error.
        val created = CreateRegistryRecordOperationDeserializer().read(200, null)
        assertEquals("", created.recordArn)
        assertEquals(RegistryRecordStatus.SdkUnknown("no value provided"), created.status)

        assertEquals(emptyList<Any>(), ListRegistriesOperationDeserializer().read(200, "{}").registries)
        assertEquals(emptyList<Any>(), ListRegistryRecordsOperationDeserializer().read(200, "{}").registryRecords)
        assertEquals(RegistryStatus.SdkUnknown("no value provided"), DeleteRegistryOperationDeserializer().read(200, "{}").status)
        val status = UpdateRegistryRecordStatusOperationDeserializer().read(200, "{}")
        assertEquals("", status.statusReason)
        assertEquals(Instant.fromEpochSeconds(0), status.updatedAt)
    }

    @Test
    fun `an error code the operation does not map gives the base AgentRegistryControlException with its message`() {
        for (d in allDeserializers) {
            // BrandNewException is not an error this service models. Each deserializer must
            // therefore fall back to the base exception, keep the message from the body, and
            // record the code from the header in the error metadata.
            val ex = assertThrows<AgentRegistryControlException>(d.javaClass.simpleName) { d.read(400, """{"message":"brand new"}""", "BrandNewException") }
            // Comparing exact classes rules out a subclass, which assertThrows alone would accept.
            assertEquals(AgentRegistryControlException::class, ex::class, d.javaClass.simpleName)
            assertEquals("brand new", ex.message, d.javaClass.simpleName)
            assertEquals("BrandNewException", ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode], d.javaClass.simpleName)
        }
    }

    @Test
    fun `an error body that cannot be parsed gives the restJson1 parse failure`() {
        for (d in allDeserializers) {
            // HTML is not JSON, and no error-type header is sent. Every deserializer must give the
            // base exception with a fixed message and keep the parse error as its cause.
            val ex = assertThrows<AgentRegistryControlException>(d.javaClass.simpleName) { d.read(500, "<html>Bad Gateway</html>") }
            assertEquals(AgentRegistryControlException::class, ex::class, d.javaClass.simpleName)
            assertEquals("Failed to parse response as 'restJson1' error", ex.message, d.javaClass.simpleName)
            assertNotNull(ex.cause, d.javaClass.simpleName)
        }
    }

    @Test
    fun `the credential provider union reads each member, an unknown one as SdkUnknown, and refuses an empty object`() {
        // Calls the union reader directly on a JsonDeserializer, with no HTTP response around it.
        fun union(json: String) = deserializeRegistryRecordCredentialProviderUnionDocument(JsonDeserializer(json.toByteArray()))

        assertTrue(union("""{"iamCredentialProvider":{}}""") is RegistryRecordCredentialProviderUnion.IamCredentialProvider)
        assertTrue(union("""{"oauthCredentialProvider":{}}""") is RegistryRecordCredentialProviderUnion.OauthCredentialProvider)
        // An unknown member yields the SdkUnknown object, compared by equals, instead of an
        // exception, and its nested value is skipped.
        assertEquals(RegistryRecordCredentialProviderUnion.SdkUnknown, union("""{"futureProvider":{"a":[1]}}"""))
        // An object with no member at all is an error, unlike an object with an unknown member.
        assertThrows<DeserializationException> { union("{}") }
    }
}
