/*
 * Reads a RepositoryCredentials JSON object into its model, taking only credentialsParameter as a
 * string and skipping any other key.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.RepositoryCredentials
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRepositoryCredentialsDocument(deserializer: Deserializer): RepositoryCredentials {
    val builder = RepositoryCredentials.Builder()
    val CREDENTIALSPARAMETER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsParameter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALSPARAMETER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the object. If credentialsParameter
            // never appears, the builder field stays unset.
            when(findNextFieldIndex()) {
                CREDENTIALSPARAMETER_DESCRIPTOR.index -> builder.credentialsParameter = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder before build, even when no key was read.
    builder.correctErrors()
    return builder.build()
}
