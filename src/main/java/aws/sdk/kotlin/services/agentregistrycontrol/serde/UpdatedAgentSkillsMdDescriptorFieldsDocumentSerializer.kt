/*
 * Writes an UpdatedAgentSkillsMdDescriptorFields value as a structured object through the runtime
 * Serializer, with the JSON keys "data", "dataSchemaVersion" and "source". Each call builds the
 * three field descriptors anew and registers them in an object descriptor, which serializeStruct
 * then uses. Every non-null property is handed to its own document serializer, so null properties
 * leave no key.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.UpdatedAgentSkillsMdDescriptorFields
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdatedAgentSkillsMdDescriptorFieldsDocument(serializer: Serializer, input: UpdatedAgentSkillsMdDescriptorFields) {
    // The Struct kind tells the serializer that each value is a nested object written by a
    // callback; these same instances are reused in the field calls below.
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSchemaVersion"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, input with only source set produces an object holding just a "source" key.
        if (input.data != null) {
            field(DATA_DESCRIPTOR, input.data, ::serializeUpdatedDescriptorDataDocument)
        }
        if (input.dataSchemaVersion != null) {
            field(DATASCHEMAVERSION_DESCRIPTOR, input.dataSchemaVersion, ::serializeUpdatedDataSchemaVersionDocument)
        }
        if (input.source != null) {
            field(SOURCE_DESCRIPTOR, input.source, ::serializeUpdatedDescriptorSourceDocument)
        }
    }
}
