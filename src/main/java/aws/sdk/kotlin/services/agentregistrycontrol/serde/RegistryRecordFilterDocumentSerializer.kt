/*
 * Writes a RegistryRecordFilter as a JSON object holding an enum name and a list of strings.
 * Unlike the optional-member serializers it has no null checks, since both properties are read
 * directly.
 */
package aws.sdk.kotlin.services.agentregistrycontrol.serde

import aws.sdk.kotlin.services.agentregistrycontrol.model.RegistryRecordFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegistryRecordFilterDocument(serializer: Serializer, input: RegistryRecordFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    // Both members are required and always written; empty values become [].
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, not as its Kotlin name.
        field(NAME_DESCRIPTOR, input.name.value)
        listField(VALUES_DESCRIPTOR) {
            // Strings keep their list order. For values ["a","b"] the output is
            // "values":["a","b"].
            for (el0 in input.values) {
                serializeString(el0)
            }
        }
    }
}
