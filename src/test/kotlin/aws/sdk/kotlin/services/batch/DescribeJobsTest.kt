/*
 * Tests how the Batch client reads describeJobs responses that carry deeply nested job data. Jobs
 * are not submitted: seed parses JSON with the service's mapper and stores it straight into the
 * service's job map under its jobId, so each test controls every field the service returns. The
 * first test covers a container job with attempts, retry, timeout, dependencies, array and
 * consumable-resource data, plus an unknown member. The second covers a multi-node job with
 * container, ECS and EKS node ranges and top-level ECS and EKS details.
 */
package aws.sdk.kotlin.services.batch

import aws.sdk.kotlin.services.batch.model.ArrayJobDependency
import aws.sdk.kotlin.services.batch.model.DescribeJobsRequest
import aws.sdk.kotlin.services.batch.model.JobStatus
import aws.sdk.kotlin.services.batch.model.PlatformCapability
import aws.sdk.kotlin.services.batch.model.ResourceType
import aws.sdk.kotlin.services.batch.model.RetryAction
import batchservice.BatchService
import com.fasterxml.jackson.databind.node.ObjectNode
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DescribeJobsTest {
    private val service = BatchService()
    private val client = BatchClient(BatchClient.Config(service.url))

    @AfterEach
    fun stop() = service.close()

    /**
     * The cast fails unless the text is a JSON object, and seeding the same jobId twice replaces
     * the earlier job in the map.
     */
    private fun seed(json: String) {
        val job = service.mapper.readTree(json) as ObjectNode
        service.jobs.jobs[job["jobId"].asText()] = job
    }

    /**
     * Returns the jobs list, and the !! throws a NullPointerException if the response has none.
     */
    private suspend fun describe(vararg ids: String) = client.describeJobs(DescribeJobsRequest { jobs = ids.toList() }).jobs!!

    @Test
    fun `a container job comes back with its container, attempts and strategies, and an unknown id is left out`() = runBlocking {
        // futureMember, with nested arrays and a null, belongs to no model field; describe
        // succeeding shows that the client skips unknown members. The JSON key isCancelled
        // surfaces as job.cancelled.
        seed("""{"jobId": "job-a", "jobName": "render", "jobQueue": "high", "status": "RUNNING", "createdAt": 1700000000000,
            "isCancelled": false, "parameters": {"frame": "7"}, "platformCapabilities": ["FARGATE"], "futureMember": {"x": [1, {"y": null}]},
            "container": {"image": "busybox", "command": ["echo", "hi"], "environment": [{"name": "MODE", "value": "fast"}],
                "resourceRequirements": [{"type": "VCPU", "value": "2"}], "logConfiguration": {"logDriver": "awslogs", "options": {"group": "g1"}},
                "ulimits": [{"name": "nofile", "hardLimit": 2048, "softLimit": 1024}], "secrets": [{"name": "TOKEN", "valueFrom": "arn:secret"}],
                "volumes": [{"name": "scratch", "host": {"sourcePath": "/tmp"}}, {"name": "shared", "efsVolumeConfiguration": {"fileSystemId": "fs-1", "transitEncryptionPort": 2049}}],
                "linuxParameters": {"tmpfs": [{"containerPath": "/run", "size": 64}]}, "runtimePlatform": {"cpuArchitecture": "ARM64"}},
            "attempts": [{"startedAt": 5, "statusReason": "Essential container exited",
                "container": {"exitCode": 1, "networkInterfaces": [{"privateIpv4Address": "10.0.0.5"}]},
                "taskProperties": [{"taskArn": "arn:task", "containers": [{"name": "main", "exitCode": 1}]}]}],
            "retryStrategy": {"attempts": 3, "evaluateOnExit": [{"action": "EXIT", "onExitCode": "1"}]},
            "timeout": {"attemptDurationSeconds": 600}, "dependsOn": [{"jobId": "job-0", "type": "N_TO_N"}],
            "arrayProperties": {"size": 4, "statusSummary": {"RUNNING": 3, "SUCCEEDED": 1}},
            "consumableResourceProperties": {"consumableResourceList": [{"consumableResource": "licences", "quantity": 2}]}}""")

        // no-such-job is simply missing from the result rather than raising an error.
        val jobs = describe("job-a", "no-such-job")
        assertEquals(listOf("job-a"), jobs.map { it.jobId })
        val job = jobs[0]
        assertEquals(listOf("render", "high"), listOf(job.jobName, job.jobQueue))
        assertEquals(JobStatus.Running, job.status)
        // 1700000000000 exceeds the Int range, so it is compared as a Long.
        assertEquals(1700000000000L, job.createdAt)
        assertEquals(false, job.cancelled)
        assertEquals(mapOf("frame" to "7"), job.parameters)
        assertEquals(listOf(PlatformCapability.Fargate), job.platformCapabilities)

        val container = job.container!!
        assertEquals(listOf("echo", "hi"), container.command)
        assertEquals("fast", container.environment!![0].value)
        // The wire value VCPU maps to ResourceType.Vcpu, while the value stays the string 2.
        assertEquals(ResourceType.Vcpu to "2", container.resourceRequirements!![0].let { it.type to it.value })
        assertEquals(mapOf("group" to "g1"), container.logConfiguration!!.options)
        assertEquals(2048, container.ulimits!![0].hardLimit)
        assertEquals("arn:secret", container.secrets!![0].valueFrom)
        assertEquals("/tmp", container.volumes!![0].host!!.sourcePath)
        // Volumes keep JSON order: index 0 is the host volume and index 1 the EFS one.
        assertEquals(2049, container.volumes!![1].efsVolumeConfiguration!!.transitEncryptionPort)
        assertEquals(64, container.linuxParameters!!.tmpfs!![0].size)
        // cpuArchitecture is compared as a string, not as an enum.
        assertEquals("ARM64", container.runtimePlatform!!.cpuArchitecture)

        val attempt = job.attempts!![0]
        // Attempt data comes from the attempts array, separate from the job's top-level container.
        assertEquals("10.0.0.5", attempt.container!!.networkInterfaces!![0].privateIpv4Address)
        assertEquals("main", attempt.taskProperties!![0].containers!![0].name)
        assertEquals(RetryAction.Exit, job.retryStrategy!!.evaluateOnExit!![0].action)
        assertEquals(600, job.timeout!!.attemptDurationSeconds)
        // fromValue builds the enum from the same wire string, so the check holds whatever
        // constant N_TO_N maps to.
        assertEquals(ArrayJobDependency.fromValue("N_TO_N"), job.dependsOn!![0].type)
        // The status summary map keeps its string keys and Int counts.
        assertEquals(mapOf("RUNNING" to 3, "SUCCEEDED" to 1), job.arrayProperties!!.statusSummary)
        // quantity is compared as the Long 2L.
        assertEquals(2L, job.consumableResourceProperties!!.consumableResourceList!![0].quantity)
    }

    @Test
    fun `a multi-node job comes back with its node ranges and its ECS and EKS details`() = runBlocking {
        // The three node ranges each use a different member (container, ecsProperties and
        // eksProperties), so each range tests one nested shape.
        seed("""{"jobId": "job-b", "jobName": "mpi", "status": "STARTING",
            "nodeProperties": {"numNodes": 3, "mainNode": 0, "nodeRangeProperties": [
                {"targetNodes": "0", "container": {"image": "mpi-main", "command": ["run"]}},
                {"targetNodes": "1", "ecsProperties": {"taskProperties": [{"containers": [{"name": "worker", "essential": true}]}]}},
                {"targetNodes": "2", "eksProperties": {"podProperties": {"containers": [{"name": "pod-worker", "volumeMounts": [{"name": "data", "mountPath": "/data"}]}],
                    "volumes": [{"name": "data", "emptyDir": {"medium": "Memory"}}, {"name": "claim", "persistentVolumeClaim": {"claimName": "pvc-1"}}]}}}]},
            "nodeDetails": {"isMainNode": true, "nodeIndex": 0},
            "ecsProperties": {"taskProperties": [{"taskArn": "arn:task-b", "containers": [{"name": "app", "exitCode": 0,
                "firelensConfiguration": {"type": "fluentbit"}, "dependsOn": [{"containerName": "init", "condition": "SUCCESS"}]}]}]},
            "eksProperties": {"podProperties": {"podName": "pod-b", "metadata": {"labels": {"team": "a"}},
                "containers": [{"name": "c1", "exitCode": 0, "env": [{"name": "K", "value": "V"}]}]}},
            "eksAttempts": [{"podName": "pod-b", "statusReason": "done", "containers": [{"name": "c1", "exitCode": 137}]}]}""")

        val job = describe("job-b").single()
        assertEquals(JobStatus.Starting, job.status)
        // Ranges keep JSON order, so index 0 is the container range, 1 the ECS range and 2 the EKS
        // range.
        val ranges = job.nodeProperties!!.nodeRangeProperties!!
        assertEquals(3, job.nodeProperties!!.numNodes)
        assertEquals(listOf("run"), ranges[0].container!!.command)
        assertEquals(true, ranges[1].ecsProperties!!.taskProperties!![0].containers!![0].essential)
        val pod = ranges[2].eksProperties!!.podProperties!!
        assertEquals("/data", pod.containers!![0].volumeMounts!![0].mountPath)
        assertEquals("Memory", pod.volumes!![0].emptyDir!!.medium)
        assertEquals("pvc-1", pod.volumes!![1].persistentVolumeClaim!!.claimName)
        // The JSON key isMainNode surfaces as mainNode.
        assertEquals(true to 0, job.nodeDetails!!.let { it.mainNode to it.nodeIndex })

        // Top-level ecsProperties and eksProperties are read separately from those inside the node
        // ranges.
        val task = job.ecsProperties!!.taskProperties!![0]
        assertEquals("arn:task-b", task.taskArn)
        assertEquals("fluentbit", task.containers!![0].firelensConfiguration!!.type)
        assertEquals("init", task.containers!![0].dependsOn!![0].containerName)
        val podDetail = job.eksProperties!!.podProperties!!
        assertEquals(mapOf("team" to "a"), podDetail.metadata!!.labels)
        assertEquals("V", podDetail.containers!![0].env!![0].value)
        // The attempt's exit code 137 differs from the 0 in eksProperties, so the check confirms
        // it is read from eksAttempts.
        assertEquals(137, job.eksAttempts!![0].containers!![0].exitCode)
    }
}
