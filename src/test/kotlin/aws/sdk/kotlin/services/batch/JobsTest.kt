/*
 * Exercises the Batch job calls of the SDK client against a BatchService made for each test and
 * closed after it. Jobs can only be submitted once setUp has made the queue "work" and the
 * definition "echo", either directly or through submitThree. Results are checked through the
 * client's own describe and list calls. One test instead reads the service's stored job JSON to
 * see how nested overrides were written.
 */
package aws.sdk.kotlin.services.batch

import aws.sdk.kotlin.services.batch.model.CancelJobRequest
import aws.sdk.kotlin.services.batch.model.ClientException
import aws.sdk.kotlin.services.batch.model.ContainerOverrides
import aws.sdk.kotlin.services.batch.model.ContainerProperties
import aws.sdk.kotlin.services.batch.model.CreateJobQueueRequest
import aws.sdk.kotlin.services.batch.model.DescribeJobsRequest
import aws.sdk.kotlin.services.batch.model.EcsPropertiesOverride
import aws.sdk.kotlin.services.batch.model.EksContainerOverride
import aws.sdk.kotlin.services.batch.model.EksPodPropertiesOverride
import aws.sdk.kotlin.services.batch.model.EksPropertiesOverride
import aws.sdk.kotlin.services.batch.model.JobDefinitionType
import aws.sdk.kotlin.services.batch.model.JobStatus
import aws.sdk.kotlin.services.batch.model.KeyValuePair
import aws.sdk.kotlin.services.batch.model.NodeOverrides
import aws.sdk.kotlin.services.batch.model.NodePropertyOverride
import aws.sdk.kotlin.services.batch.model.RegisterJobDefinitionRequest
import aws.sdk.kotlin.services.batch.model.ResourceRequirement
import aws.sdk.kotlin.services.batch.model.ResourceType
import aws.sdk.kotlin.services.batch.model.SubmitJobRequest
import aws.sdk.kotlin.services.batch.model.TaskContainerOverrides
import aws.sdk.kotlin.services.batch.model.TaskPropertiesOverride
import aws.sdk.kotlin.services.batch.model.TerminateJobRequest
import aws.sdk.kotlin.services.batch.paginators.jobSummaryList
import aws.sdk.kotlin.services.batch.paginators.listJobsPaginated
import batchservice.BatchService
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class JobsTest {
    /**
     * JUnit builds a new instance for each test method by default, so each test gets its own
     * service and nothing submitted in one test is seen by another.
     */
    private val service = BatchService()
    private val client = BatchClient(BatchClient.Config(service.url))

    @AfterEach
    fun stop() = service.close()

    private suspend fun setUp() {
        client.createJobQueue(CreateJobQueueRequest { jobQueueName = "work"; priority = 1 })
        // The definition is registered once here, and later tests expect it to be revision 1, as
        // the "echo:1" ARNs show.
        client.registerJobDefinition(RegisterJobDefinitionRequest {
            jobDefinitionName = "echo"
            type = JobDefinitionType.Container
            containerProperties = ContainerProperties { image = "busybox"; command = listOf("echo") }
        })
    }

    /**
     * Submits "a", "b" and "c" in that order and returns their ids in the same order. Each job
     * echoes its own name, sets JOB to it and asks for 2 vCPUs. The !! throws if the service
     * answers without a jobId.
     */
    private suspend fun submitThree(): List<String> {
        setUp()
        return listOf("a", "b", "c").map { name ->
            client.submitJob(SubmitJobRequest {
                jobName = name
                jobQueue = "work"
                jobDefinition = "echo"
                containerOverrides = ContainerOverrides {
                    command = listOf("echo", name)
                    // The lambda parameter name hides the builder's own name property, so
                    // this.name sets the key while value takes the job name; for job "b" the pair
                    // is JOB=b.
                    environment = listOf(KeyValuePair { this.name = "JOB"; value = name })
                    resourceRequirements = listOf(ResourceRequirement { type = ResourceType.Vcpu; value = "2" })
                }
            }).jobId!!
        }
    }

    @Test
    fun `submitted jobs are described with their container overrides`() = runBlocking {
        val ids = submitThree()
        assertEquals(3, ids.toSet().size)
        val jobs = client.describeJobs(DescribeJobsRequest { this.jobs = ids.drop(1) }).jobs!!
        assertEquals(listOf("b", "c"), jobs.map { it.jobName })
        val container = jobs[0].container!!
        // The image is not overridden, so it must come from the "echo" definition, while command,
        // environment and resources come from the overrides.
        assertEquals("busybox", container.image)
        assertEquals(listOf("echo", "b"), container.command)
        assertEquals(listOf("JOB" to "b"), container.environment!!.map { it.name to it.value })
        assertEquals(listOf(ResourceType.Vcpu to "2"), container.resourceRequirements!!.map { it.type to it.value })
    }

    @Test
    fun `node, EKS and ECS overrides are written with their nested containers`() = runBlocking {
        setUp()
        val id = client.submitJob(SubmitJobRequest {
            jobName = "all"
            jobQueue = "work"
            // Here the definition is named by its ARN with a revision, not by the bare name used
            // in submitThree.
            jobDefinition = service.arn("job-definition", "echo:1")
            nodeOverrides = NodeOverrides {
                numNodes = 2
                nodePropertyOverrides = listOf(NodePropertyOverride { targetNodes = "0:1"; containerOverrides = ContainerOverrides { command = listOf("mpi") } })
            }
            eksPropertiesOverride = EksPropertiesOverride { podProperties = EksPodPropertiesOverride { containers = listOf(EksContainerOverride { image = "app:2"; args = listOf("-v") }) } }
            ecsPropertiesOverride = EcsPropertiesOverride {
                taskProperties = listOf(TaskPropertiesOverride { containers = listOf(TaskContainerOverrides { name = "app"; command = listOf("run") }) })
            }
        }).jobId
        // Reads the job straight from the service's store, bypassing the client, to check the JSON
        // it kept.
        val job = service.jobs.jobs[id]!!
        assertEquals(2, job["nodeProperties"]["numNodes"].asInt())
        // These comparisons are on text, so key order matters. In the ECS case "command" is
        // expected before "name" although the builder sets name first.
        assertEquals("{\"targetNodes\":\"0:1\",\"containerOverrides\":{\"command\":[\"mpi\"]}}", job["nodeProperties"]["nodePropertyOverrides"][0].toString())
        assertEquals("{\"image\":\"app:2\",\"args\":[\"-v\"]}", job["eksProperties"]["podProperties"]["containers"][0].toString())
        assertEquals("{\"command\":[\"run\"],\"name\":\"app\"}", job["ecsProperties"]["taskProperties"][0]["containers"][0].toString())
    }

    @Test
    fun `the summary flow lists every job across pages of two`() = runBlocking {
        val ids = submitThree()
        // The paginated call gives a cold flow, so each of the two collections below sends its own
        // requests starting from the first page.
        val pages = client.listJobsPaginated { jobQueue = "work"; maxResults = 2 }
        // Three jobs with maxResults 2 give a page of 2 and then a page of 1.
        assertEquals(listOf(2, 1), pages.toList().map { it.jobSummaryList!!.size })
        val listed = pages.jobSummaryList().toList()
        assertEquals(ids, listed.map { it.jobId })
        assertEquals(listOf("a", "b", "c"), listed.map { it.jobName })
        assertEquals(JobStatus.Submitted, listed[2].status)
        // The summary names the definition by its revision ARN although the jobs were submitted
        // with the bare name "echo".
        assertEquals(service.arn("job-definition", "echo:1"), listed[0].jobDefinition)
    }

    @Test
    fun `cancelled and terminated jobs stop as FAILED with the reason given`() = runBlocking {
        val ids = submitThree()
        client.cancelJob(CancelJobRequest { jobId = ids[0]; reason = "not needed" })
        client.terminateJob(TerminateJobRequest { jobId = ids[2]; reason = "too slow" })
        // The failed filter is expected to give "a" then "c", each with the reason passed to its
        // own call, while "b" stays Submitted.
        val failed = client.listJobsPaginated { jobQueue = "work"; jobStatus = JobStatus.Failed }.jobSummaryList().toList()
        assertEquals(listOf(ids[0] to "not needed", ids[2] to "too slow"), failed.map { it.jobId to it.statusReason })
        val described = client.describeJobs(DescribeJobsRequest { jobs = listOf(ids[0], ids[2]) }).jobs!!
        assertEquals(listOf(JobStatus.Failed to "not needed", JobStatus.Failed to "too slow"), described.map { it.status to it.statusReason })
        assertEquals(listOf(ids[1]), client.listJobsPaginated { jobStatus = JobStatus.Submitted }.jobSummaryList().toList().map { it.jobId })
    }

    @Test
    fun `terminating an unknown job throws ClientException`() {
        val e = assertThrows<ClientException> { runBlocking { client.terminateJob(TerminateJobRequest { jobId = "missing"; reason = "r" }) } }
        assertEquals("job missing does not exist", e.message)
        // The error code is read from the exception's metadata rather than from its message, so
        // the service's error type must reach it.
        assertEquals("ClientException", e.sdkErrorMetadata.errorCode)
    }
}
