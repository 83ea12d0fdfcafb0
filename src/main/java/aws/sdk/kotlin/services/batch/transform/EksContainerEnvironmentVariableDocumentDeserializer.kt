/*
 * Turns one JSON object into an EksContainerEnvironmentVariable. Descriptors for the "name" and
 * "value" keys are registered on an object descriptor. The struct loop then asks the deserializer
 * for each next known field, reads its string into the builder, and skips any other key until no
 * fields remain.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.EksContainerEnvironmentVariable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEksContainerEnvironmentVariableDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): EksContainerEnvironmentVariable {
    val builder = EksContainerEnvironmentVariable.Builder()
        val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val valueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))

        val objDescriptor = SdkObjectDescriptor.build {
            field(nameDescriptor)
            field(valueDescriptor)
        }

            // A key that is absent from the input leaves its builder property unset. A key seen
            // twice is read twice, so the later value wins.
            deserializer.deserializeStruct(objDescriptor) {
                loop@while (true) {
                    when (findNextFieldIndex()) {
                nameDescriptor.index -> builder.name = deserializeString()
                        
                valueDescriptor.index -> builder.value = deserializeString()
                        
                null -> break@loop
                else -> skipValue()
            }
                }
            }

    return builder.build()
}
