/*
 * Writes a RepositoryCredentials value as a JSON object with at most one key,
 * credentialsParameter.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.RepositoryCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeRepositoryCredentialsDocument(serializer: Serializer, input: RepositoryCredentials) {
    val CREDENTIALSPARAMETER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsParameter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALSPARAMETER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null credentialsParameter produces an empty object, not a key with a null value.
        input.credentialsParameter?.let { field(CREDENTIALSPARAMETER_DESCRIPTOR, it) }
    }
}
