/*
 * Reads a struct into a LatestServiceJobAttempt. Its only known member, serviceResourceId, is a
 * nested struct handed to deserializeServiceResourceIdDocument. Every other key is skipped, and
 * after the object closes the builder is corrected and built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.LatestServiceJobAttempt
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLatestServiceJobAttemptDocument(deserializer: Deserializer): LatestServiceJobAttempt {
    val builder = LatestServiceJobAttempt.Builder()
    val SERVICERESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceResourceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICERESOURCEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is given the same deserializer, so it must consume the whole
                // serviceResourceId object. That way the next findNextFieldIndex call starts at
                // the key that follows it.
                SERVICERESOURCEID_DESCRIPTOR.index -> builder.serviceResourceId = deserializeServiceResourceIdDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
