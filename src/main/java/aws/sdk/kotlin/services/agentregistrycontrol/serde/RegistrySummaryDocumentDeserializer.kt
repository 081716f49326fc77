/*
 * Reads a RegistrySummary from a JSON object by matching each key to a descriptor index and
 * storing the decoded value on a builder. Plain strings are stored as read, the two timestamps are
 * parsed as ISO 8601, and status is mapped through RegistryStatus.fromValue.
 * discoveryConfiguration is decoded by deserializeDiscoveryConfigurationDocument on the same
 * deserializer. The builder is finished only after the whole object has been read.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryStatus
import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistrySummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeRegistrySummaryDocument(deserializer: Deserializer): RegistrySummary {
    val builder = RegistrySummary.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISCOVERYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("discoveryConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REGISTRYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("registryArn"))
    val REGISTRYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("registryId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // Each key tested in the when below must be registered here for findNextFieldIndex to return
    // its index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISCOVERYCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REGISTRYARN_DESCRIPTOR)
        field(REGISTRYID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested decoder reads the whole discoveryConfiguration value, so the loop
                // resumes at the key that follows it.
                DISCOVERYCONFIGURATION_DESCRIPTOR.index -> builder.discoveryConfiguration = deserializeDiscoveryConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REGISTRYARN_DESCRIPTOR.index -> builder.registryArn = deserializeString()
                REGISTRYID_DESCRIPTOR.index -> builder.registryId = deserializeString()
                // status is read as a string and mapped by RegistryStatus.fromValue, while
                // statusReason stays free text.
                STATUS_DESCRIPTOR.index -> builder.status = RegistryStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // Unknown keys are skipped. If a key appears twice, its later value replaces the
                // earlier one. Null means the end of the object was reached.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Required members left absent get placeholders here.
    builder.correctErrors()
    return builder.build()
}
