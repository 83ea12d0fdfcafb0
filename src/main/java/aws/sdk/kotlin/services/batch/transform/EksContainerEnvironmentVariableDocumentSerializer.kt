/*
 * Writes an EksContainerEnvironmentVariable as a JSON object with the optional string keys "name"
 * and "value", the same key names that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.EksContainerEnvironmentVariable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEksContainerEnvironmentVariableDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: EksContainerEnvironmentVariable) {
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
        field(valueDescriptor)
    }

        serializer.serializeStruct(objDescriptor) {
            // A null property is left out of the object rather than written as null, so a variable
            // with neither property set becomes an empty object.
            input.name?.let { field(nameDescriptor, it) }
            input.value?.let { field(valueDescriptor, it) }
        }
}
