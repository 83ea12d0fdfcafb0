/*
 * Writes an Ec2Configuration as a JSON object with four optional string fields, using the same key
 * names the matching deserializer reads. A null property is left out rather than written as JSON
 * null, so an instance with only imageType set produces a single key.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.Ec2Configuration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeEc2ConfigurationDocument(serializer: Serializer, input: Ec2Configuration) {
    val BATCHIMAGESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("batchImageStatus"))
    val IMAGEIDOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageIdOverride"))
    val IMAGEKUBERNETESVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageKubernetesVersion"))
    val IMAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHIMAGESTATUS_DESCRIPTOR)
        field(IMAGEIDOVERRIDE_DESCRIPTOR)
        field(IMAGEKUBERNETESVERSION_DESCRIPTOR)
        field(IMAGETYPE_DESCRIPTOR)
    }
    // Fields are written in the order imageType, imageIdOverride, batchImageStatus,
    // imageKubernetesVersion, which is unrelated to the descriptor order. The deserializer accepts
    // keys in any order, so either order can change without affecting the other.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.imageType?.let { field(IMAGETYPE_DESCRIPTOR, it) }
        input.imageIdOverride?.let { field(IMAGEIDOVERRIDE_DESCRIPTOR, it) }
        input.batchImageStatus?.let { field(BATCHIMAGESTATUS_DESCRIPTOR, it) }
        input.imageKubernetesVersion?.let { field(IMAGEKUBERNETESVERSION_DESCRIPTOR, it) }
    }
}
