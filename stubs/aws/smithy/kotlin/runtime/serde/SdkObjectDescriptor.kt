// Stands in for the runtime library: field and object descriptors for the serializers.
package aws.smithy.kotlin.runtime.serde

/**
 * Fewer kinds than the runtime's SerialKind, a sealed class that also has Long, Double, Blob and
 * Document, among others.
 */
enum class SerialKind { Boolean, Integer, String, Timestamp, Enum, List, Map, Struct }

/** Marks a trait that belongs on a field descriptor. */
interface FieldTrait

/** Marks a trait that belongs on an object descriptor. */
interface ObjectTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg traits: FieldTrait) {
    internal val traits: List<FieldTrait> = traits.toList()

    /** Position in the object descriptor that registered this field; -1 until registered. */
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(builder: Builder) {
    internal val fields: List<SdkFieldDescriptor> = builder.fields.toList()
    internal val traits: List<ObjectTrait> = builder.traits.toList()

    class Builder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()
        internal val traits = mutableListOf<ObjectTrait>()

        /** Registers [field]; its index is the number of fields registered before it. */
        fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        fun trait(trait: ObjectTrait) {
            traits.add(trait)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block))
    }
}
