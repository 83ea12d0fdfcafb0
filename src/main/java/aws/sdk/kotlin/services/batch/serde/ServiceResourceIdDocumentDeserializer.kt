/*
 * Reads a JSON object into a ServiceResourceId: the enum key "name" goes through
 * ServiceResourceIdName.fromValue, the string key "value" is copied as it is, and the filled
 * builder is then built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ServiceResourceId
import aws.sdk.kotlin.services.batch.model.ServiceResourceIdName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeServiceResourceIdDocument(deserializer: Deserializer) : ServiceResourceId {
    val builder = ServiceResourceId.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // Each key is matched to a descriptor registered in OBJ_DESCRIPTOR, so keys may come
            // in any order, and a key matching neither descriptor has its value skipped instead of
            // failing the read.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = ServiceResourceIdName.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key missing from the object leaves its builder property untouched, and correctErrors and
    // build then run on whatever was read.
    builder.correctErrors()
    return builder.build()
}
