/*
 * Writes an EcsPropertiesOverride as a JSON object holding just the taskProperties array, each
 * element written as a nested object.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EcsPropertiesOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEcsPropertiesOverrideDocument(serializer: Serializer, input: EcsPropertiesOverride) {
    val TASKPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("taskProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKPROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When taskProperties is null no key is written; an empty list writes [].
        input.taskProperties?.let {
            listField(TASKPROPERTIES_DESCRIPTOR) {
                for (el0 in it) {
                    // The writer is referenced as an extension on Serializer,
                    // Serializer::serializeTaskPropertiesOverrideDocument, rather than as a plain
                    // function like the other writers here, yet it still fits asSdkSerializable.
                    serializeSdkSerializable(el0.asSdkSerializable(Serializer::serializeTaskPropertiesOverrideDocument))
                }
            }
        }
    }
}
