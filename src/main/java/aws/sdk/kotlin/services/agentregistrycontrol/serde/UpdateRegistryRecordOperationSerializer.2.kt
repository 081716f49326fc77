package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdateRegistryRecordRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body. Each member is written only when non-null, so unset members are
 * left out of the body rather than sent as JSON null.
 */
internal fun serializeUpdateRegistryRecordOperationBody(context: ExecutionContext, input: UpdateRegistryRecordRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("description"))
    val DESCRIPTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("descriptors"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("displayName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RECORDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("recordType"))
    val RECORDVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordVersion"))
    val TRIGGERSYNCHRONIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("triggerSynchronization"))
    
    // Every descriptor passed to field() inside serializeStruct below must also be registered
    // here.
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
        // description, descriptors and displayName are Struct-kind, so each is written by its own
        // nested serializer instead of as a scalar.
        input.description?.also { field(DESCRIPTION_DESCRIPTOR, it, ::serializeUpdatedDescriptionDocument) }
        input.descriptors?.also { field(DESCRIPTORS_DESCRIPTOR, it, ::serializeUpdatedDescriptorsDocument) }
        input.displayName?.also { field(DISPLAYNAME_DESCRIPTOR, it, ::serializeUpdatedDisplayNameDocument) }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
        // The enum is written as its string value, not its Kotlin name.
        input.recordType?.also { field(RECORDTYPE_DESCRIPTOR, it.value) }
        input.recordVersion?.also { field(RECORDVERSION_DESCRIPTOR, it) }
        input.triggerSynchronization?.also { field(TRIGGERSYNCHRONIZATION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
