/*
 * Writes a TaskPropertiesOverride as a JSON object whose only optional field, containers, is an
 * array. Each element is delegated to serializeTaskContainerOverridesDocument, so container
 * overrides appear as nested objects.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.TaskPropertiesOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Serializer.serializeTaskPropertiesOverrideDocument(input: TaskPropertiesOverride) {
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CONTAINERS_DESCRIPTOR)
    }
    beginStruct(OBJ_DESCRIPTOR) {
        // When containers is null, nothing is written inside the struct.
        input.containers?.let {
            listField(CONTAINERS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(Serializer::serializeTaskContainerOverridesDocument))
                }
            }
        }
    }
}
