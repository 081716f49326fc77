// A stand-in for the agent registry control service, for tests and the example: an in-memory restJson1
// server on 127.0.0.1 (JDK HttpServer, jackson trees), since the real service can't be had here.
// It shares no code with the client.
package standin

import com.fasterxml.jackson.core.JacksonException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

/** Serves on 127.0.0.1 at the port given as the first argument until the process is killed. */
fun main(args: Array<String>) {
    val port = ServiceStandIn().start(args[0].toInt())
    println("Service stand-in listening on http://127.0.0.1:$port")
}

class ServiceStandIn {
    private val json = ObjectMapper()
    private var server: HttpServer? = null
    private val registries = LinkedHashMap<String, Registry>()
    private var lastTime = Instant.EPOCH

    /** Starts listening on 127.0.0.1 ([port] 0 picks a free one) and returns the bound port. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // The wire members of a registry or record live in body, in the form they are answered.
    private class Registry(val body: ObjectNode, val tags: ObjectNode, val clientToken: String?) {
        val id: String get() = body["registryId"].asText()
        val arn: String get() = body["registryArn"].asText()
        val name: String get() = body["name"].asText()
        val records = LinkedHashMap<String, Record>()
        val readyAt = System.currentTimeMillis() + 200
        var creatingSeen = false
    }

    private class Record(val body: ObjectNode, val tags: ObjectNode, val clientToken: String?) {
        val arn: String get() = body["recordArn"].asText()
    }

    private class ServiceError(val status: Int, val code: String, message: String) : Exception(message)

    private fun invalid(message: String) = ServiceError(400, "ValidationException", message)
    private fun notFound(message: String) = ServiceError(404, "ResourceNotFoundException", message)
    private fun conflict(message: String) = ServiceError(409, "ConflictException", message)

    private fun handle(ex: HttpExchange) {
        try {
            var status = 200
            val out: JsonNode? = try {
                val path = ex.requestURI.rawPath.removePrefix("/").split('/').map(::decode)
                val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
                    .map { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
                val body = readBody(ex)
                synchronized(this) { route(ex.requestMethod, path, query, body) }
            } catch (e: Exception) {
                val error = e as? ServiceError ?: ServiceError(500, "InternalServerException", e.toString())
                status = error.status
                ex.responseHeaders.add("X-Amzn-ErrorType", error.code)
                json.createObjectNode().put("message", error.message)
            }
            if (out == null) {
                ex.sendResponseHeaders(status, -1)
            } else {
                val bytes = json.writeValueAsBytes(out)
                ex.responseHeaders.add("Content-Type", "application/json")
                ex.sendResponseHeaders(status, bytes.size.toLong())
                ex.responseBody.write(bytes)
            }
        } finally {
            ex.close()
        }
    }

    private fun route(method: String, p: List<String>, query: List<Pair<String, String>>, req: ObjectNode): JsonNode? {
        settle()
        // Labels (registryId, recordId, resourceArn) become {} so each route is one string.
        val shape = p.mapIndexed { i, s ->
            if ((p[0] == "registries" && (i == 1 || i == 3)) || (p[0] == "tags" && i == 1)) "{}" else s
        }.joinToString("/")
        return when ("$method /$shape") {
            "POST /registries" -> createRegistry(req)
            "POST /registries-list" -> listRegistries(req)
            "GET /registries/{}" -> getRegistry(registry(p[1]))
            "PATCH /registries/{}" -> updateRegistry(registry(p[1]), req)
            "DELETE /registries/{}" -> {
                registries.remove(registry(p[1]).id)
                obj("status", "DELETING")
            }
            "POST /registries/{}/records" -> createRecord(registry(p[1], byArn = true), req)
            "POST /registries/{}/records-list" -> listRecords(registry(p[1], byArn = true, byName = true), req)
            "GET /registries/{}/records/{}" -> record(registry(p[1]), p[3]).body.deepCopy()
            "PATCH /registries/{}/records/{}" -> updateRecord(record(registry(p[1]), p[3]), req)
            "DELETE /registries/{}/records/{}" -> {
                val reg = registry(p[1])
                reg.records.remove(record(reg, p[3]).body["recordId"].asText())
                null
            }
            "PATCH /registries/{}/records/{}/status" -> updateRecordStatus(record(registry(p[1]), p[3]), req)
            "GET /tags/{}" -> json.createObjectNode().set<JsonNode>("tags", tagsOf(p[1]).deepCopy())
            "DELETE /tags/{}" -> {
                tagsOf(p[1]).remove(query.filter { it.first == "tagKeys" }.map { it.second })
                null
            }
            else -> throw ServiceError(404, "UnknownOperationException", "No operation for $method /${p.joinToString("/")}")
        }
    }

    // A new registry reads CREATING, then READY once 200 ms have passed or a GetRegistry has already answered
    // CREATING, so a waiter polls at least twice whatever its delays.
    private fun settle() {
        val now = System.currentTimeMillis()
        for (reg in registries.values) {
            if (reg.body["status"].asText() == "CREATING" && now >= reg.readyAt) reg.body.put("status", "READY")
        }
    }

    private fun getRegistry(reg: Registry): JsonNode {
        if (reg.body["status"].asText() == "CREATING") {
            if (reg.creatingSeen) reg.body.put("status", "READY") else reg.creatingSeen = true
        }
        return reg.body.deepCopy()
    }

    private fun createRegistry(req: ObjectNode): JsonNode {
        val token = text(req, "clientToken")
        val reg = token?.let { t -> registries.values.firstOrNull { it.clientToken == t } } ?: run {
            val name = text(req, "name") ?: throw invalid("name is required")
            if (registries.values.any { it.name == name }) throw conflict("A registry named $name already exists")
            val id = UUID.randomUUID().toString()
            val now = now()
            val body = copy(req, "approvalConfiguration", "description", "discoveryConfiguration", "name")
                .put("registryArn", "arn:standin:agentregistry:local:000000000000:registry/$id")
                .put("registryId", id)
                .put("status", "CREATING")
                .put("createdAt", now)
                .put("updatedAt", now)
            Registry(body, tags(req), token).also { registries[id] = it }
        }
        return obj("registryArn", reg.arn)
    }

    private fun updateRegistry(reg: Registry, req: ObjectNode): JsonNode {
        text(req, "name")?.let { name ->
            if (registries.values.any { it !== reg && it.name == name }) throw conflict("A registry named $name already exists")
            reg.body.put("name", name)
        }
        applyUpdate(reg.body, "approvalConfiguration", req["approvalConfiguration"])
        applyUpdate(reg.body, "description", req["description"])
        req["discoveryConfiguration"]?.get("authorizerConfiguration")?.let { wrapper ->
            val dc = reg.body["discoveryConfiguration"] as? ObjectNode ?: reg.body.putObject("discoveryConfiguration")
            applyUpdate(dc, "authorizerConfiguration", wrapper)
            if (dc.isEmpty()) reg.body.remove("discoveryConfiguration")
        }
        reg.body.put("updatedAt", now())
        return reg.body.deepCopy()
    }

    private fun listRegistries(req: ObjectNode): JsonNode {
        val keep = filter(req, setOf("status", "discoveryConfiguration.authorizerType"))
        val items = registries.values.map { it.body }.filter(keep)
            .map { it.deepCopy().apply { remove("approvalConfiguration") } }
        return page(items, req, "registries")
    }

    private fun createRecord(reg: Registry, req: ObjectNode): JsonNode {
        val token = text(req, "clientToken")
        val rec = token?.let { t -> reg.records.values.firstOrNull { it.clientToken == t } } ?: run {
            text(req, "name") ?: throw invalid("name is required")
            text(req, "recordType") ?: throw invalid("recordType is required")
            val id = UUID.randomUUID().toString()
            val now = now()
            val body = copy(req, "description", "descriptors", "displayName", "name", "recordType", "recordVersion")
                .put("recordArn", "${reg.arn}/record/$id")
                .put("recordId", id)
                .put("registryArn", reg.arn)
                .put("status", "DRAFT")
                .put("createdAt", now)
                .put("updatedAt", now)
            Record(body, tags(req), token).also { reg.records[id] = it }
        }
        return obj("recordArn", rec.arn).put("status", rec.body["status"].asText())
    }

    private fun updateRecord(rec: Record, req: ObjectNode): JsonNode {
        for (key in listOf("name", "recordType", "recordVersion")) req[key]?.let { rec.body.set<JsonNode>(key, it) }
        for (key in listOf("description", "descriptors", "displayName")) applyUpdate(rec.body, key, req[key])
        rec.body.put("updatedAt", now())
        return rec.body.deepCopy()
    }

    private fun updateRecordStatus(rec: Record, req: ObjectNode): JsonNode {
        val status = text(req, "status") ?: throw invalid("status is required")
        val reason = text(req, "statusReason")
        rec.body.put("status", status).put("updatedAt", now())
        if (reason == null) rec.body.remove("statusReason") else rec.body.put("statusReason", reason)
        return copy(rec.body, "recordArn", "recordId", "registryArn", "status", "updatedAt")
            .put("statusReason", reason ?: "")
    }

    private fun listRecords(reg: Registry, req: ObjectNode): JsonNode {
        val keep = filter(req, setOf("name", "recordType", "status"))
        val items = reg.records.values.map { it.body }.filter(keep)
            .map { it.deepCopy().apply { remove(listOf("descriptors", "statusReason")) } }
        return page(items, req, "registryRecords")
    }

    private fun registry(id: String, byArn: Boolean = false, byName: Boolean = false): Registry =
        registries[id]
            ?: registries.values.firstOrNull { (byArn && it.arn == id) || (byName && it.name == id) }
            ?: throw notFound("Registry $id not found")

    private fun record(reg: Registry, id: String): Record =
        reg.records[id] ?: throw notFound("Record $id not found in registry ${reg.id}")

    private fun tagsOf(arn: String): ObjectNode =
        registries.values.firstOrNull { it.arn == arn }?.tags
            ?: registries.values.flatMap { it.records.values }.firstOrNull { it.arn == arn }?.tags
            ?: throw notFound("No resource with ARN $arn")

    // Wrappers whose optionalValue is a fields object: its members are again wrappers, applied onto the stored value.
    private val fieldWrappers =
        setOf("descriptors", "a2aAgentCard", "agentSkillsDefinition", "custom", "mcpServer", "additionalData", "tools", "skillMd")

    // An absent wrapper leaves target[key] alone, {} removes it, {"optionalValue": v} sets it.
    private fun applyUpdate(target: ObjectNode, key: String, wrapper: JsonNode?) {
        if (wrapper == null) return
        val value = wrapper["optionalValue"]
        when {
            value == null -> target.remove(key)
            key in fieldWrappers && value.isObject -> {
                val stored = target[key] as? ObjectNode ?: target.putObject(key)
                for ((k, w) in value.properties()) applyUpdate(stored, k, w)
            }
            else -> target.set<JsonNode>(key, value.deepCopy())
        }
    }

    // A filter matches when the member its name points at is one of its values; all filters must match.
    private fun filter(req: ObjectNode, names: Set<String>): (ObjectNode) -> Boolean {
        val filters = req["filters"]?.map { f ->
            val name = text(f, "name") ?: throw invalid("A filter needs a name")
            if (name !in names) throw invalid("Unknown filter name $name; expected one of $names")
            val values = f["values"]?.map { it.asText() }?.toSet() ?: throw invalid("Filter $name needs values")
            "/" + name.replace('.', '/') to values
        }.orEmpty()
        return { body -> filters.all { (pointer, values) -> body.at(pointer).let { it.isTextual && it.asText() in values } } }
    }

    // nextToken is the offset of the next page; without maxResults the rest comes in one page.
    private fun page(items: List<JsonNode>, req: ObjectNode, key: String): JsonNode {
        val start = req["nextToken"]?.let { t ->
            t.asText().toIntOrNull()?.takeIf { it in 0..items.size } ?: throw invalid("Invalid nextToken")
        } ?: 0
        val max = req["maxResults"]?.let { m ->
            m.takeIf { it.isInt && it.asInt() >= 1 }?.asInt() ?: throw invalid("maxResults must be a positive integer")
        } ?: items.size
        val end = start + minOf(max, items.size - start)
        val out = json.createObjectNode()
        out.putArray(key).addAll(items.subList(start, end))
        if (end < items.size) out.put("nextToken", end.toString())
        return out
    }

    private fun readBody(ex: HttpExchange): ObjectNode {
        val bytes = ex.requestBody.readAllBytes()
        if (bytes.isEmpty()) return json.createObjectNode()
        val node = try {
            json.readTree(bytes)
        } catch (e: JacksonException) {
            throw invalid("Malformed JSON body: ${e.originalMessage}")
        }
        if (node !is ObjectNode) throw invalid("The body must be a JSON object")
        return stripNulls(node) as ObjectNode
    }

    // JSON nulls sent to us count as absent, so they are never stored or echoed.
    private fun stripNulls(node: JsonNode): JsonNode {
        if (node is ObjectNode) node.remove(node.properties().filter { it.value.isNull }.map { it.key })
        if (node is ArrayNode) for (i in node.size() - 1 downTo 0) if (node[i].isNull) node.remove(i)
        node.forEach { stripNulls(it) }
        return node
    }

    private fun text(node: JsonNode, key: String): String? = node[key]?.takeIf { it.isTextual }?.asText()

    private fun obj(key: String, value: String): ObjectNode = json.createObjectNode().put(key, value)

    private fun copy(from: JsonNode, vararg keys: String): ObjectNode {
        val out = json.createObjectNode()
        for (key in keys) from[key]?.let { out.set<JsonNode>(key, it.deepCopy()) }
        return out
    }

    private fun tags(req: ObjectNode): ObjectNode = (req["tags"] as? ObjectNode)?.deepCopy() ?: json.createObjectNode()

    // Milliseconds, strictly increasing, so updatedAt moves on every change.
    private fun now(): String {
        val t = Instant.now().truncatedTo(ChronoUnit.MILLIS)
        lastTime = if (t > lastTime) t else lastTime.plusMillis(1)
        return lastTime.toString()
    }

    // Percent-decodes one path segment or query part; '+' stays '+'.
    private fun decode(s: String): String {
        val out = ByteArrayOutputStream()
        var i = 0
        while (i < s.length) {
            if (s[i] == '%') {
                val hi = s.getOrNull(i + 1)?.digitToIntOrNull(16)
                val lo = s.getOrNull(i + 2)?.digitToIntOrNull(16)
                if (hi == null || lo == null) throw invalid("Bad percent-encoding in $s")
                out.write(hi * 16 + lo)
                i += 3
            } else {
                out.write(s[i].toString().toByteArray())
                i++
            }
        }
        return out.toString(Charsets.UTF_8)
    }
}
