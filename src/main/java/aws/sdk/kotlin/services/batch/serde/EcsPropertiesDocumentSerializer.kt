/*
 * Writes an EcsProperties as a JSON object whose only key is taskProperties, each element written
 * by serializeEcsTaskPropertiesDocument, the writer that mirrors deserializeEcsPropertiesDocument.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EcsProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEcsPropertiesDocument(serializer: Serializer, input: EcsProperties) {
    val TASKPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("taskProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKPROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key entirely, while an empty list still writes taskProperties as
        // [].
        input.taskProperties?.let {
            listField(TASKPROPERTIES_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable pairs each element with its writer so the list field can
                    // emit it as a nested object.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEcsTaskPropertiesDocument))
                }
            }
        }
    }
}
