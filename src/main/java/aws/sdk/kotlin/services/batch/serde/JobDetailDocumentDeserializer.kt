/*
 * Reads one JSON object into a JobDetail model. One field descriptor is declared for each JSON
 * member name and registered in an object descriptor. The struct is then walked one field at a
 * time, and each field goes to a scalar read, an enum conversion, a list or map loop, or a nested
 * deserialize*Document function. Every branch reads from the same deserializer, so each must
 * consume exactly its own value for the next field to be found. Results collect in a single
 * JobDetail.Builder, and correctErrors and build run only after the whole object has been read.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The deserializer must be positioned at the start of a JobDetail object. When the function
 * returns, that whole object has been consumed, including members that were skipped.
 */
fun deserializeJobDetailDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): aws.sdk.kotlin.services.batch.model.JobDetail {
    // Every branch below writes into this one builder. A member missing from the input leaves its
    // builder property untouched. A member that appears twice is assigned twice, so the later
    // value wins.
    val builder = aws.sdk.kotlin.services.batch.model.JobDetail.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key it matches. Renaming a
    // JsonSerialName changes which input key fills the builder property, even though the variable
    // name stays the same.
    val arrayPropertiesDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("arrayProperties"))
    val attemptsDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("attempts"))
    val consumableResourcePropertiesDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("consumableResourceProperties"))
    val containerDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("container"))
    // createdAt, startedAt and stoppedAt are declared as Long and later read with deserializeLong.
    // They arrive as plain integers, and no conversion to a time type happens here.
    val createdAtDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Long, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("createdAt"))
    val dependsOnDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("dependsOn"))
    val ecsPropertiesDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ecsProperties"))
    val eksAttemptsDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("eksAttempts"))
    val eksPropertiesDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("eksProperties"))
    val isCancelledDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("isCancelled"))
    val isTerminatedDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("isTerminated"))
    val jobArnDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("jobArn"))
    val jobDefinitionDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("jobDefinition"))
    val jobIdDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("jobId"))
    val jobNameDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("jobName"))
    val jobQueueDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("jobQueue"))
    val nodeDetailsDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("nodeDetails"))
    val nodePropertiesDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("nodeProperties"))
    val parametersDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("parameters"))
    val platformCapabilitiesDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("platformCapabilities"))
    val propagateTagsDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("propagateTags"))
    val retryStrategyDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("retryStrategy"))
    val schedulingPriorityDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("schedulingPriority"))
    val shareIdentifierDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("shareIdentifier"))
    val startedAtDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Long, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("startedAt"))
    // status is declared with the Enum kind, but its branch below reads a string and converts it,
    // so the wire form is a JSON string.
    val statusDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("status"))
    val statusReasonDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("statusReason"))
    val stoppedAtDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Long, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("stoppedAt"))
    val tagsDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("tags"))
    val timeoutDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("timeout"))
    // findNextFieldIndex reports positions from this object descriptor. Any descriptor compared in
    // the when below must therefore be registered here, or its branch can never match.
    val objDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(arrayPropertiesDescriptor)
        field(attemptsDescriptor)
        field(consumableResourcePropertiesDescriptor)
        field(containerDescriptor)
        field(createdAtDescriptor)
        field(dependsOnDescriptor)
        field(ecsPropertiesDescriptor)
        field(eksAttemptsDescriptor)
        field(eksPropertiesDescriptor)
        field(isCancelledDescriptor)
        field(isTerminatedDescriptor)
        field(jobArnDescriptor)
        field(jobDefinitionDescriptor)
        field(jobIdDescriptor)
        field(jobNameDescriptor)
        field(jobQueueDescriptor)
        field(nodeDetailsDescriptor)
        field(nodePropertiesDescriptor)
        field(parametersDescriptor)
        field(platformCapabilitiesDescriptor)
        field(propagateTagsDescriptor)
        field(retryStrategyDescriptor)
        field(schedulingPriorityDescriptor)
        field(shareIdentifierDescriptor)
        field(startedAtDescriptor)
        field(statusDescriptor)
        field(statusReasonDescriptor)
        field(stoppedAtDescriptor)
        field(tagsDescriptor)
        field(timeoutDescriptor)
    }

    // deserializeStruct opens the object and runs this block with a field iterator as receiver.
    // That receiver is why findNextFieldIndex, deserializeString and the other bare calls below
    // resolve without a qualifier.
    deserializer.deserializeStruct(objDescriptor) {
        // The label is needed because a plain break inside the when would not name the enclosing
        // while. The null branch uses break@loop to leave the loop at the end of the object.
        loop@while (true) {
            // Each pass yields the index of the next member or null at the end of the object. Any
            // index not matched by a branch, such as a key missing from objDescriptor, drops to
            // the else branch, where its value is skipped so the stream stays aligned.
            when(findNextFieldIndex()) {
                // Nested structures are handed to their own function with the outer deserializer
                // rather than the field iterator. Those functions are expected to read the whole
                // nested value and stop before the next sibling key.
                arrayPropertiesDescriptor.index -> builder.arrayProperties = deserializeArrayPropertiesDetailDocument(deserializer)
                // buildList collects elements in input order. An empty JSON array yields an empty
                // list rather than leaving attempts unset.
                attemptsDescriptor.index -> builder.attempts = buildList {
                    deserializer.deserializeList(attemptsDescriptor) {
                        while (hasNextElement()) {
                            // A JSON null element aborts the whole deserialization instead of
                            // being added or dropped. For example, [ {..}, null ] fails on the
                            // second element after the first has been read.
                            if (!nextHasValue()) throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'attempts'.")
                            val el0 = deserializeAttemptDetailDocument(deserializer)
                            add(el0)
                        }
                    }
                }
                // Like the other nested-structure branches, this one delegates entirely to the
                // helper. Whatever that helper leaves unset stays unset on the nested model.
                consumableResourcePropertiesDescriptor.index -> builder.consumableResourceProperties = deserializeConsumableResourcePropertiesDocument(deserializer)
                containerDescriptor.index -> builder.container = deserializeContainerDetailDocument(deserializer)
                // The value is read as a raw Long and stored without scaling or validation. An
                // input of 1700000000000 is stored exactly as that number.
                createdAtDescriptor.index -> builder.createdAt = deserializeLong()
                // This branch uses the same element rules as attempts: order is kept, an empty
                // array gives an empty list, and a null element throws.
                dependsOnDescriptor.index -> builder.dependsOn = buildList {
                    deserializer.deserializeList(dependsOnDescriptor) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'dependsOn'.")
                            val el0 = deserializeJobDependencyDocument(deserializer)
                            add(el0)
                        }
                    }
                }
                ecsPropertiesDescriptor.index -> builder.ecsProperties = deserializeEcsPropertiesDetailDocument(deserializer)
                // eksAttempts follows the same list pattern as attempts, but each element is read
                // by the EKS-specific attempt deserializer.
                eksAttemptsDescriptor.index -> builder.eksAttempts = buildList {
                    deserializer.deserializeList(eksAttemptsDescriptor) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'eksAttempts'.")
                            val el0 = deserializeEksAttemptDetailDocument(deserializer)
                            add(el0)
                        }
                    }
                }
                eksPropertiesDescriptor.index -> builder.eksProperties = deserializeEksPropertiesDetailDocument(deserializer)
                // The JSON key isCancelled fills the builder property cancelled, and isTerminated
                // fills terminated. The JSON key names and the property names differ on purpose.
                isCancelledDescriptor.index -> builder.cancelled = deserializeBoolean()
                isTerminatedDescriptor.index -> builder.terminated = deserializeBoolean()
                jobArnDescriptor.index -> builder.jobArn = deserializeString()
                jobDefinitionDescriptor.index -> builder.jobDefinition = deserializeString()
                jobIdDescriptor.index -> builder.jobId = deserializeString()
                jobNameDescriptor.index -> builder.jobName = deserializeString()
                jobQueueDescriptor.index -> builder.jobQueue = deserializeString()
                nodeDetailsDescriptor.index -> builder.nodeDetails = deserializeNodeDetailsDocument(deserializer)
                nodePropertiesDescriptor.index -> builder.nodeProperties = deserializeNodePropertiesDocument(deserializer)
                // Each map entry is read key first, then value. put replaces an earlier entry with
                // the same key, so {"a":"1","a":"2"} yields a=2.
                parametersDescriptor.index -> builder.parameters = buildMap {
                    deserializer.deserializeMap(parametersDescriptor) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A null map value throws rather than storing a null string, so every
                            // entry in the resulting map has a non-null value.
                            if (!nextHasValue()) throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'parameters'.")
                            val v0 = deserializeString()
                            put(key0, v0)
                        }
                    }
                }
                // Each element is read as a string and then mapped to a PlatformCapability. What
                // happens to an unrecognised string is decided entirely by fromValue.
                platformCapabilitiesDescriptor.index -> builder.platformCapabilities = buildList {
                    deserializer.deserializeList(platformCapabilitiesDescriptor) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'platformCapabilities'.")
                            val s0 = deserializeString()
                            val el0 = aws.sdk.kotlin.services.batch.model.PlatformCapability.fromValue(s0)
                            add(el0)
                        }
                    }
                }
                // propagateTags is read with deserializeBoolean, as isCancelled and isTerminated
                // are, so a JSON string such as "true" is not accepted here by this code path.
                propagateTagsDescriptor.index -> builder.propagateTags = deserializeBoolean()
                retryStrategyDescriptor.index -> builder.retryStrategy = deserializeRetryStrategyDocument(deserializer)
                // schedulingPriority is the only Int field. A number outside Int range is left to
                // deserializeInt to handle.
                schedulingPriorityDescriptor.index -> builder.schedulingPriority = deserializeInt()
                shareIdentifierDescriptor.index -> builder.shareIdentifier = deserializeString()
                startedAtDescriptor.index -> builder.startedAt = deserializeLong()
                // let converts the string only after it has been read successfully. The builder
                // receives a JobStatus value, never the raw string.
                statusDescriptor.index -> builder.status = deserializeString().let { aws.sdk.kotlin.services.batch.model.JobStatus.fromValue(it) }
                statusReasonDescriptor.index -> builder.statusReason = deserializeString()
                stoppedAtDescriptor.index -> builder.stoppedAt = deserializeLong()
                // tags uses the same map rules as parameters: the last duplicate key wins, and a
                // null value throws.
                tagsDescriptor.index -> builder.tags = buildMap {
                    deserializer.deserializeMap(tagsDescriptor) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            if (!nextHasValue()) throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'tags'.")
                            val v0 = deserializeString()
                            put(key0, v0)
                        }
                    }
                }
                // timeout is the last known member. Members can arrive in any order, because
                // dispatch is by index and not by position.
                timeoutDescriptor.index -> builder.timeout = deserializeJobTimeoutDocument(deserializer)
                // null means the object has closed, which ends the loop and returns control from
                // deserializeStruct.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every member has been read, so it sees the final state of all
    // fields, including the results of duplicate keys.
    builder.correctErrors()
    // build creates the JobDetail from whatever the builder holds after correctErrors.
    return builder.build()
}
