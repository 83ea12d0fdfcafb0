/*
 * Writes a Host as a structure with a single sourcePath field, under the name the Host
 * deserializer reads.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.Host
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHostDocument(serializer: Serializer, input: Host) {
    val SOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourcePath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCEPATH_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null sourcePath is omitted, so the structure is written with no fields.
        input.sourcePath?.let { field(SOURCEPATH_DESCRIPTOR, it) }
    }
}
