/*
 * Decodes an EcsTaskProperties structure whose only recognized field is containers. That field is
 * a list, and deserializeTaskContainerPropertiesDocument decodes each of its elements. Any other
 * field is skipped. Once the struct is exhausted, the builder is finished with correctErrors and
 * build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EcsTaskProperties
import aws.sdk.kotlin.services.batch.model.TaskContainerProperties
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEcsTaskPropertiesDocument(deserializer: Deserializer): EcsTaskProperties {
    val builder = EcsTaskProperties.Builder()
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An empty JSON array yields an empty list. The builder property stays unassigned
                // only when containers is absent from the input.
                CONTAINERS_DESCRIPTOR.index -> builder.containers = deserializer.deserializeList(CONTAINERS_DESCRIPTOR) {
                    val col0 = mutableListOf<TaskContainerProperties>()
                    while (hasNextElement()) {
                        // Any null element aborts decoding with DeserializationException instead
                        // of being dropped or kept as null.
                        val el0 = if (nextHasValue()) { deserializeTaskContainerPropertiesDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'containers'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
