/*
 * Builds the HTTP request for updating a registry record: a PATCH whose path carries the registry
 * and record identifiers and whose JSON body carries the optional update fields. The serializer
 * class checks both path identifiers, builds the encoded path, then calls the body function and
 * adds a JSON content type only when a body is present. The body function declares descriptors for
 * seven JSON members and writes only those the request sets, passing three nested members to
 * separate document serializers.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateRegistryRecordOperationSerializer : HttpSerializer.NonStreaming<UpdateRegistryRecordRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRegistryRecordRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // Both identifiers are checked before any URL work because they become path segments; a
        // null value stops serialization with IllegalArgumentException rather than producing a
        // malformed path.
        if (input.registryId == null)
            throw IllegalArgumentException("registryId is bound to the URI and must not be null")
        if (input.recordId == null)
            throw IllegalArgumentException("recordId is bound to the URI and must not be null")
        builder.url.apply {
            // The resulting path has the shape registries/{registryId}/records/{recordId}. Fixed
            // segments use path encoding, while the caller-supplied identifiers use smithyLabel
            // encoding.
            path.encodedSegments {
                add(PercentEncoding.path.encode("registries"))
                add(PercentEncoding.smithyLabel.encode(input.registryId))
                add(PercentEncoding.path.encode("records"))
                add(PercentEncoding.smithyLabel.encode(input.recordId))
            }
        }
        val payload = serializeUpdateRegistryRecordOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-Empty body. setMissing keeps any Content-Type
        // header already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateRegistryRecordOperationBody(context: ExecutionContext, input: UpdateRegistryRecordRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("description"))
    val DESCRIPTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("descriptors"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("displayName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RECORDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("recordType"))
    val RECORDVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordVersion"))
    val TRIGGERSYNCHRONIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("triggerSynchronization"))
    
    // The object descriptor registers all seven field descriptors, and serializeStruct below
    // refers to these same descriptors when writing the members.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build()  {
        field(DESCRIPTION_DESCRIPTOR)
        field(DESCRIPTORS_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RECORDTYPE_DESCRIPTOR)
        field(RECORDVERSION_DESCRIPTOR)
        field(TRIGGERSYNCHRONIZATION_DESCRIPTOR)
        
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when its property is non-null, so unset properties are left
        // out of the JSON rather than sent as null.
        input.description?.also { field(DESCRIPTION_DESCRIPTOR, it, ::serializeUpdatedDescriptionDocument) }
        input.descriptors?.also { field(DESCRIPTORS_DESCRIPTOR, it, ::serializeUpdatedDescriptorsDocument) }
        input.displayName?.also { field(DISPLAYNAME_DESCRIPTOR, it, ::serializeUpdatedDisplayNameDocument) }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
        // The enum is written through its value string, not the enum object itself.
        input.recordType?.also { field(RECORDTYPE_DESCRIPTOR, it.value) }
        input.recordVersion?.also { field(RECORDVERSION_DESCRIPTOR, it) }
        input.triggerSynchronization?.also { field(TRIGGERSYNCHRONIZATION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
