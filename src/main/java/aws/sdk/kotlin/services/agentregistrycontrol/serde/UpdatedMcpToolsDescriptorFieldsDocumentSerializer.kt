/*
 * Writes UpdatedMcpToolsDescriptorFields as a JSON object with up to two keys, data and
 * dataSchemaVersion, and hands each one to its own document serializer. With both members set the
 * result is {"data":{...},"dataSchemaVersion":{...}}, and with neither it is {}.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedMcpToolsDescriptorFields
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdatedMcpToolsDescriptorFieldsDocument(serializer: Serializer, input: UpdatedMcpToolsDescriptorFields) {
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSchemaVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
    }
    // Each member is its own {"optionalValue": ...} wrapper; null ones are left out.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The two members are checked independently, so setting only dataSchemaVersion writes just
        // that key and leaves data out.
        input.data?.let { field(DATA_DESCRIPTOR, it, ::serializeUpdatedDescriptorDataDocument) }
        input.dataSchemaVersion?.let { field(DATASCHEMAVERSION_DESCRIPTOR, it, ::serializeUpdatedDataSchemaVersionDocument) }
    }
}
