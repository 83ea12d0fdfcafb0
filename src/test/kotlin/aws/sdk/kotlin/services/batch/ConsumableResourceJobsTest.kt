package aws.sdk.kotlin.services.batch

import aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties
import aws.sdk.kotlin.services.batch.model.ConsumableResourceRequirement
import aws.sdk.kotlin.services.batch.model.ContainerProperties
import aws.sdk.kotlin.services.batch.model.CreateJobQueueRequest
import aws.sdk.kotlin.services.batch.model.JobDefinitionType
import aws.sdk.kotlin.services.batch.model.RegisterJobDefinitionRequest
import aws.sdk.kotlin.services.batch.model.SubmitJobRequest
import aws.sdk.kotlin.services.batch.paginators.jobs
import aws.sdk.kotlin.services.batch.paginators.listJobsByConsumableResourcePaginated
import batchservice.BatchService
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ConsumableResourceJobsTest {
    private val service = BatchService()
    private val client = BatchClient(BatchClient.Config(service.url))

    @AfterEach
    fun stop() = service.close()

    private suspend fun submit(name: String, licenses: Long?) = client.submitJob(SubmitJobRequest {
        jobName = name
        jobQueue = "work"
        jobDefinition = "echo"
        consumableResourcePropertiesOverride = licenses?.let {
            ConsumableResourceProperties { consumableResourceList = listOf(ConsumableResourceRequirement { consumableResource = "licenses"; quantity = it }) }
        }
    })

    @Test
    fun `the item flow lists the jobs that require a resource, one per page`() = runBlocking {
        client.createJobQueue(CreateJobQueueRequest { jobQueueName = "work"; priority = 1 })
        client.registerJobDefinition(RegisterJobDefinitionRequest {
            jobDefinitionName = "echo"
            type = JobDefinitionType.Container
            containerProperties = ContainerProperties { image = "busybox" }
        })
        val first = submit("first", 2)
        submit("free", null)
        submit("second", 5)

        val pages = client.listJobsByConsumableResourcePaginated { consumableResource = "licenses"; maxResults = 1 }
        assertEquals(listOf(1, 1), pages.toList().map { it.jobs!!.size })
        val jobs = pages.jobs().toList()
        assertEquals(listOf("first" to 2L, "second" to 5L), jobs.map { it.jobName to it.quantity })
        assertEquals(first.jobArn, jobs[0].jobArn)
        assertEquals(service.arn("job-queue", "work"), jobs[0].jobQueueArn)
        assertEquals("SUBMITTED", jobs[1].jobStatus)
    }
}
