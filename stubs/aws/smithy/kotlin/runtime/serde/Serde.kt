// Stand-in for the client runtime's format-neutral serde API: field and object descriptors, and
// the serializer and deserializer interfaces the document (de)serializers are written against.
package aws.smithy.kotlin.runtime.serde

/**
 * SerialKind is a plain enum of ten kinds in this stub, while the runtime's SerialKind is a sealed
 * class with more kinds, among them Blob, Timestamp and Document.
 */
enum class SerialKind { Boolean, Integer, Long, Float, Double, String, Enum, List, Map, Struct }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    var index: Int = -2
        internal set
}

class SdkObjectDescriptor private constructor(builder: Builder) {
    val fields: List<SdkFieldDescriptor> = builder.fields

    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(this)
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block))

        operator fun invoke(block: Builder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}

class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/**
 * This stub reads only these six kinds of value, while the runtime's PrimitiveDeserializer also
 * has readers such as deserializeDouble and deserializeByte.
 */
interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeLong(): Long
    fun deserializeFloat(): Float
    fun deserializeBoolean(): Boolean
    fun deserializeNull(): Nothing?
}

interface Deserializer {
    fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T
    fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T
    fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T

    interface FieldIterator : PrimitiveDeserializer {
        /** The index of the next field's descriptor, -1 for an unknown field, null at the object's end. */
        fun findNextFieldIndex(): Int?
        fun skipValue()
    }

    interface ElementIterator : PrimitiveDeserializer {
        fun hasNextElement(): Boolean
        fun nextHasValue(): Boolean
    }

    interface EntryIterator : PrimitiveDeserializer {
        fun hasNextEntry(): Boolean
        fun key(): String
        fun nextHasValue(): Boolean
    }
}

// The callers name these both as members and as imported functions: the imported ones hand on.
fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor, block)

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor, block)

// Some readers open a list straight from the field iterator, which is the deserializer itself.
fun <T> Deserializer.FieldIterator.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    (this as Deserializer).deserializeList(descriptor, block)

fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor, block)

interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

interface PrimitiveSerializer {
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}

interface Serializer : PrimitiveSerializer {
    fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit)
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    fun beginStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) = serializeStruct(descriptor, block)
    fun toByteArray(): ByteArray
}

interface StructSerializer : PrimitiveSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: Long)
    fun field(descriptor: SdkFieldDescriptor, value: Float)
    fun field(descriptor: SdkFieldDescriptor, value: Double)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    fun endStruct()
}

/**
 * This stub declares nothing of its own here, while the runtime's ListSerializer has endList.
 */
interface ListSerializer : PrimitiveSerializer

/**
 * This stub writes only string-or-null entries, while the runtime's MapSerializer also has typed
 * entry writers and endMap.
 */
interface MapSerializer : PrimitiveSerializer {
    fun entry(key: String, value: String?)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) = serializeStruct(descriptor, block)

fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = serializeFn(serializer, input)
}

@JvmName("toSdkSerializable")
fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeFn)

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) =
    field(descriptor, asSdkSerializable(value, serializeFn))
