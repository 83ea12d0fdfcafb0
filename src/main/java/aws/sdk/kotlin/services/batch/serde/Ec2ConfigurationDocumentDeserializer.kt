/*
 * Reads a JSON object into an Ec2Configuration, mapping four string keys to builder properties by
 * descriptor index. A key that matches none of them is skipped, and a key missing from the input
 * leaves its builder property untouched. Once the object closes, correctErrors runs on the builder
 * and build produces the result.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.Ec2Configuration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEc2ConfigurationDocument(deserializer: Deserializer): Ec2Configuration {
    val builder = Ec2Configuration.Builder()
    val BATCHIMAGESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("batchImageStatus"))
    val IMAGEIDOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageIdOverride"))
    val IMAGEKUBERNETESVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageKubernetesVersion"))
    val IMAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageType"))
    // Registering all four descriptors here gives each one the index that the when branches below
    // test against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHIMAGESTATUS_DESCRIPTOR)
        field(IMAGEIDOVERRIDE_DESCRIPTOR)
        field(IMAGEKUBERNETESVERSION_DESCRIPTOR)
        field(IMAGETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Looping until findNextFieldIndex returns null lets keys arrive in any order. An
            // unknown key goes to skipValue and the loop continues.
            when (findNextFieldIndex()) {
                BATCHIMAGESTATUS_DESCRIPTOR.index -> builder.batchImageStatus = deserializeString()
                IMAGEIDOVERRIDE_DESCRIPTOR.index -> builder.imageIdOverride = deserializeString()
                IMAGEKUBERNETESVERSION_DESCRIPTOR.index -> builder.imageKubernetesVersion = deserializeString()
                IMAGETYPE_DESCRIPTOR.index -> builder.imageType = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
