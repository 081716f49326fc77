// Stands in for the runtime library: format-neutral serializer interfaces.
package aws.smithy.kotlin.runtime.serde

interface Serializer {
    /** Starts an object; close it with [StructSerializer.endStruct]. */
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

/**
 * Writes only strings, ints, booleans and nested values, unlike the runtime's StructSerializer,
 * which also has overloads for Long, Double and Instant, among others.
 */
interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)

    fun field(descriptor: SdkFieldDescriptor, value: Int)

    fun field(descriptor: SdkFieldDescriptor, value: Boolean)

    /** Writes [value] as the field's value. */
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)

    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)

    fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)

    fun endStruct()
}

interface ListSerializer {
    fun serializeString(value: String)

    fun serializeSdkSerializable(value: SdkSerializable)
}

interface MapSerializer {
    fun entry(key: String, value: String)
}

/** A value that can write itself to a serializer. */
fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializer -> serializeFn(serializer, value) }

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    val struct = beginStruct(descriptor)
    struct.block()
    struct.endStruct()
}

/** Writes [value] as the field's value using [serializeFn], e.g. a document serializer. */
fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}
