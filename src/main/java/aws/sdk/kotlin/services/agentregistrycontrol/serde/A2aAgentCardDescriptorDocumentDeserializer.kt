/*
 * Reads an A2aAgentCardDescriptor from a structured document by matching each incoming key against
 * three field descriptors and filling a builder. The nested source object goes to
 * deserializeDescriptorSourceDocument, and the builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.A2aAgentCardDescriptor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeA2aAgentCardDescriptorDocument(deserializer: Deserializer): A2aAgentCardDescriptor {
    val builder = A2aAgentCardDescriptor.Builder()
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val DATASCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSchemaVersion"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
        field(DATASCHEMAVERSION_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }

    // Fields may arrive in any order. findNextFieldIndex yields null once the object has no more
    // keys, which ends the loop, and a repeated key overwrites the value set earlier.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys outside the three descriptors fall to skipValue, so extra fields in a payload
            // are consumed and ignored instead of failing the parse.
            when (findNextFieldIndex()) {
                DATA_DESCRIPTOR.index -> builder.data = deserializeString()
                DATASCHEMAVERSION_DESCRIPTOR.index -> builder.dataSchemaVersion = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeDescriptorSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
