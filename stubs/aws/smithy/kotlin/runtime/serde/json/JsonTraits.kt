// Stands in for the runtime library: JSON traits for field and object descriptors.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ObjectTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

/** The field's JSON key. */
data class JsonSerialName(val name: String) : FieldTrait

/** A JSON key the deserializer passes over without reporting it. */
data class IgnoreKey(val key: String) : ObjectTrait

internal val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
        ?: throw IllegalArgumentException("field descriptor has no JsonSerialName trait")
