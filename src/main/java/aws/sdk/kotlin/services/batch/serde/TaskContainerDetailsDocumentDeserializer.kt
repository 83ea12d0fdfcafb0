/*
 * Turns one JSON object into a TaskContainerDetails by reading its keys in whatever order they
 * arrive and storing each value on a builder. Field descriptors pair each JSON name with a value
 * kind, and OBJ_DESCRIPTOR gathers them so the struct reader can map a key to a descriptor index.
 * A `when` on that index picks how to read the value: a scalar read, a per-element list loop, or a
 * nested document function that reads from the same deserializer. After the object closes, the
 * builder is passed through correctErrors and then built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.KeyValuePair
import aws.sdk.kotlin.services.batch.model.MountPoint
import aws.sdk.kotlin.services.batch.model.NetworkInterface
import aws.sdk.kotlin.services.batch.model.ResourceRequirement
import aws.sdk.kotlin.services.batch.model.Secret
import aws.sdk.kotlin.services.batch.model.TaskContainerDependency
import aws.sdk.kotlin.services.batch.model.TaskContainerDetails
import aws.sdk.kotlin.services.batch.model.Ulimit
import aws.sdk.kotlin.services.batch.transform.deserializeUlimitDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads exactly one JSON object from the deserializer's current position and leaves the stream
 * just past it, so callers reading lists of containers can call it once per element.
 */
internal fun deserializeTaskContainerDetailsDocument(deserializer: Deserializer): TaskContainerDetails {
    // Fields whose keys never appear stay at the builder's defaults; if a key appears twice, the
    // later value replaces the earlier one because each branch assigns rather than merges.
    val builder = TaskContainerDetails.Builder()
    // The descriptors are rebuilt on every call; the JSON names here must match the response keys
    // exactly, since any other key ends up in the skip branch.
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
    val DEPENDSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dependsOn"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))
    val ESSENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("essential"))
    val EXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("exitCode"))
    val FIRELENSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firelensConfiguration"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val LINUXPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("linuxParameters"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
    val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
    val MOUNTPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mountPoints"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKINTERFACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkInterfaces"))
    val PRIVILEGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privileged"))
    val READONLYROOTFILESYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readonlyRootFilesystem"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val REPOSITORYCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("repositoryCredentials"))
    val RESOURCEREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceRequirements"))
    val SECRETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secrets"))
    val STARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startTimeout"))
    val STOPTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("stopTimeout"))
    val ULIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ulimits"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("user"))
    // A descriptor gets its index when it is registered here, and findNextFieldIndex compares keys
    // only against registered descriptors, so a new field needs both a descriptor and a field(...)
    // line to be recognized.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMAND_DESCRIPTOR)
        field(DEPENDSON_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(ESSENTIAL_DESCRIPTOR)
        field(EXITCODE_DESCRIPTOR)
        field(FIRELENSCONFIGURATION_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(LINUXPARAMETERS_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(LOGSTREAMNAME_DESCRIPTOR)
        field(MOUNTPOINTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKINTERFACES_DESCRIPTOR)
        field(PRIVILEGED_DESCRIPTOR)
        field(READONLYROOTFILESYSTEM_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(REPOSITORYCREDENTIALS_DESCRIPTOR)
        field(RESOURCEREQUIREMENTS_DESCRIPTOR)
        field(SECRETS_DESCRIPTOR)
        field(STARTTIMEOUT_DESCRIPTOR)
        field(STOPTIMEOUT_DESCRIPTOR)
        field(ULIMITS_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }
    // Inside this block the receiver is the field iterator, so unqualified calls such as
    // deserializeString read the current field's value, while the nested document functions are
    // handed the outer deserializer.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops once per key in the object; the label lets the null branch exit the loop from
        // inside the `when`.
        loop@while(true) {
            // The index picks the branch: with the key "image" it returns IMAGE_DESCRIPTOR.index,
            // so the next string value is stored as builder.image.
            when(findNextFieldIndex()) {
                // An empty JSON array gives an empty list, not an unset field, because col0 is
                // created before any element is read.
                COMMAND_DESCRIPTOR.index -> builder.command = deserializeList(COMMAND_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        // hasNextElement advances through the array, and nextHasValue tells a JSON
                        // null element apart from a real one.
                        while(hasNextElement()) {
                            // A null element aborts the whole object, so ["sh", null] throws on
                            // the second element and the "sh" already read is discarded along with
                            // the builder.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'command'.")
                            col0.add(el0)
                        }
                        col0
                    } 
                DEPENDSON_DESCRIPTOR.index -> builder.dependsOn = deserializeList(DEPENDSON_DESCRIPTOR) {
                        val col0 = mutableListOf<TaskContainerDependency>()
                        while(hasNextElement()) {
                            // The nested reader consumes the complete element object before
                            // hasNextElement is asked again, which keeps the list loop aligned
                            // with the array.
                            val el0 = if (nextHasValue()) deserializeTaskContainerDependencyDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'dependsOn'.")
                            col0.add(el0)
                        }
                        col0
                    } 
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment = deserializeList(ENVIRONMENT_DESCRIPTOR) {
                        val col0 = mutableListOf<KeyValuePair>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeKeyValuePairDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'environment'.")
                            col0.add(el0)
                        }
                        col0
                    } 
                // Scalar branches read directly into the builder, with no check for null or range
                // at this level.
                ESSENTIAL_DESCRIPTOR.index -> builder.essential = deserializeBoolean()
                // exitCode is read as a plain Int, so any range checking is left to
                // deserializeInt.
                EXITCODE_DESCRIPTOR.index -> builder.exitCode = deserializeInt()
                // Struct-valued fields delegate to their own document function, which reads the
                // whole nested object before control returns to this loop.
                FIRELENSCONFIGURATION_DESCRIPTOR.index -> builder.firelensConfiguration = deserializeFirelensConfigurationDocument(deserializer)
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                LINUXPARAMETERS_DESCRIPTOR.index -> builder.linuxParameters = deserializeLinuxParametersDocument(deserializer)
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                LOGSTREAMNAME_DESCRIPTOR.index -> builder.logStreamName = deserializeString()
                // mountPoints uses the same element pattern as the other object lists: a null
                // entry throws, an object entry is read by its own document function.
                MOUNTPOINTS_DESCRIPTOR.index -> builder.mountPoints = deserializeList(MOUNTPOINTS_DESCRIPTOR) {
                        val col0 = mutableListOf<MountPoint>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeMountPointDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'mountPoints'.")
                            col0.add(el0)
                        }
                        col0
                    } 
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKINTERFACES_DESCRIPTOR.index -> builder.networkInterfaces = deserializeList(NETWORKINTERFACES_DESCRIPTOR) {
                        val col0 = mutableListOf<NetworkInterface>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeNetworkInterfaceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'networkInterfaces'.")
                            col0.add(el0)
                        }
                        col0
                    } 
                PRIVILEGED_DESCRIPTOR.index -> builder.privileged = deserializeBoolean()
                READONLYROOTFILESYSTEM_DESCRIPTOR.index -> builder.readonlyRootFilesystem = deserializeBoolean()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                REPOSITORYCREDENTIALS_DESCRIPTOR.index -> builder.repositoryCredentials = deserializeRepositoryCredentialsDocument(deserializer)
                // Each list branch fills a new col0 and assigns it in one step, so a repeated key
                // replaces the earlier list rather than adding to it.
                RESOURCEREQUIREMENTS_DESCRIPTOR.index -> builder.resourceRequirements = deserializeList(RESOURCEREQUIREMENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ResourceRequirement>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeResourceRequirementDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'resourceRequirements'.")
                            col0.add(el0)
                        }
                        col0
                    } 
                SECRETS_DESCRIPTOR.index -> builder.secrets = deserializeList(SECRETS_DESCRIPTOR) {
                        val col0 = mutableListOf<Secret>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeSecretDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'secrets'.")
                            col0.add(el0)
                        }
                        col0
                    } 
                // startTimeout and stopTimeout are read the same way as exitCode and are not
                // compared with each other here.
                STARTTIMEOUT_DESCRIPTOR.index -> builder.startTimeout = deserializeInt()
                STOPTIMEOUT_DESCRIPTOR.index -> builder.stopTimeout = deserializeInt()
                // ulimits elements are read by deserializeUlimitDocument, which comes from the
                // transform package instead of being defined alongside the other element readers.
                ULIMITS_DESCRIPTOR.index -> builder.ulimits = deserializeList(ULIMITS_DESCRIPTOR) {
                        val col0 = mutableListOf<Ulimit>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeUlimitDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ulimits'.")
                            col0.add(el0)
                        }
                        col0
                    } 
                USER_DESCRIPTOR.index -> builder.user = deserializeString()
                // A null index means the object has no more keys and ends the loop; a key that
                // matches no descriptor falls to the else branch, whose value is skipped whole,
                // nested objects included, so unknown keys are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it sees the builder's final state
    // just before build.
    builder.correctErrors()
    // The result carries only values read from this object, plus whatever builder defaults and
    // correctErrors leave in place.
    return builder.build()
}
