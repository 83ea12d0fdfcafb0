/*
 * Writes an EksContainer as a JSON object through the smithy Serializer. It builds one field
 * descriptor per JSON key with its kind (list, string or struct) and groups them in an object
 * descriptor. It then writes each non-null property inside serializeStruct. List elements and
 * nested structs are handed to other document serializer functions, which write into the same
 * serializer.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksContainer
import aws.sdk.kotlin.services.batch.transform.serializeEksContainerEnvironmentVariableDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEksContainerDocument(serializer: Serializer, input: EksContainer) {
    // Descriptors are rebuilt on every call, and each JsonSerialName value is the exact key
    // written to the output.
    val argsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("args"))
    val commandDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
    val envDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("env"))
    val imageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val imagePullPolicyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imagePullPolicy"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val resourcesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resources"))
    val securityContextDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("securityContext"))
    val volumeMountsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumeMounts"))
    // Groups all nine field descriptors into the object descriptor that serializeStruct receives
    // below.
    val objDescriptor = SdkObjectDescriptor.build {
        field(argsDescriptor)
        field(commandDescriptor)
        field(envDescriptor)
        field(imageDescriptor)
        field(imagePullPolicyDescriptor)
        field(nameDescriptor)
        field(resourcesDescriptor)
        field(securityContextDescriptor)
        field(volumeMountsDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Each property is written only when non-null, so an absent value produces no key at all
        // rather than a JSON null.
        input.name?.let { field(nameDescriptor, it) }
        input.image?.let { field(imageDescriptor, it) }
        input.imagePullPolicy?.let { field(imagePullPolicyDescriptor, it) }
        input.command?.let {
            // A non-null but empty list still writes its key, so command = [] yields "command":
            // [].
            listField(commandDescriptor) {
                for (item in it) {
                    serializeString(item)
                }
            }
        }
        input.args?.let {
            listField(argsDescriptor) {
                for (item in it) {
                    serializeString(item)
                }
            }
        }
        input.env?.let {
            listField(envDescriptor) {
                for (item in it) {
                    // Each env entry is wrapped so that
                    // serializeEksContainerEnvironmentVariableDocument writes it as a nested
                    // object inside the array.
                    serializeSdkSerializable(asSdkSerializable(item, ::serializeEksContainerEnvironmentVariableDocument))
                }
            }
        }
        // The resources struct is delegated to its own serializer function, which writes the
        // nested object under the "resources" key.
        input.resources?.let { field(resourcesDescriptor, it, ::serializeEksContainerResourceRequirementsDocument) }
        input.volumeMounts?.let {
            listField(volumeMountsDescriptor) {
                for (item in it) {
                    serializeSdkSerializable(asSdkSerializable(item, ::serializeEksContainerVolumeMountDocument))
                }
            }
        }
        // securityContext follows the same pattern and is written last, after volumeMounts.
        input.securityContext?.let { field(securityContextDescriptor, it, ::serializeEksContainerSecurityContextDocument) }
    }
}
