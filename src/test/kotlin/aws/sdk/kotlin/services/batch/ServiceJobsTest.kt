/*
 * Checks the service job calls of the client against a fresh BatchService per test: submit,
 * describe, paged listing and priority update, plus a failing describe. submitThree creates the
 * SageMaker training queue "training" and submits jobs "a", "b" and "c" through submit, so every
 * test that needs jobs calls it first.
 */
package aws.sdk.kotlin.services.batch

import aws.sdk.kotlin.services.batch.model.ClientException
import aws.sdk.kotlin.services.batch.model.CreateJobQueueRequest
import aws.sdk.kotlin.services.batch.model.DescribeServiceJobRequest
import aws.sdk.kotlin.services.batch.model.JobQueueType
import aws.sdk.kotlin.services.batch.model.ServiceJobEvaluateOnExit
import aws.sdk.kotlin.services.batch.model.ServiceJobPreemptionConfiguration
import aws.sdk.kotlin.services.batch.model.ServiceJobRetryAction
import aws.sdk.kotlin.services.batch.model.ServiceJobRetryStrategy
import aws.sdk.kotlin.services.batch.model.ServiceJobStatus
import aws.sdk.kotlin.services.batch.model.ServiceJobTimeout
import aws.sdk.kotlin.services.batch.model.ServiceJobType
import aws.sdk.kotlin.services.batch.model.SubmitServiceJobRequest
import aws.sdk.kotlin.services.batch.model.SubmitServiceJobResponse
import aws.sdk.kotlin.services.batch.model.UpdateServiceJobRequest
import aws.sdk.kotlin.services.batch.paginators.jobSummaryList
import aws.sdk.kotlin.services.batch.paginators.listServiceJobsPaginated
import batchservice.BatchService
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ServiceJobsTest {
    private val service = BatchService()
    private val client = BatchClient(BatchClient.Config(service.url))

    @AfterEach
    fun stop() = service.close()

    /**
     * The retries argument sets both retry fields: attempts equals retries, and
     * preemptionRetriesBeforeTermination is one more. Job "b", submitted with 2, must therefore
     * describe with 2 attempts and 3 preemption retries.
     */
    private suspend fun submit(name: String, retries: Int) = client.submitServiceJob(SubmitServiceJobRequest {
        jobName = name
        jobQueue = "training"
        serviceJobType = ServiceJobType.SagemakerTraining
        retryStrategy = ServiceJobRetryStrategy {
            attempts = retries
            // Retries only when the status reason matches "Preempted*"; the pattern is stored as
            // text and read back unchanged.
            evaluateOnExit = listOf(ServiceJobEvaluateOnExit { action = ServiceJobRetryAction.Retry; onStatusReason = "Preempted*" })
        }
        preemptionConfiguration = ServiceJobPreemptionConfiguration { preemptionRetriesBeforeTermination = retries + 1 }
        timeoutConfig = ServiceJobTimeout { attemptDurationSeconds = 3600 }
    })

    private suspend fun submitThree(): List<SubmitServiceJobResponse> {
        // The queue type matches the SageMaker training job type set in submit.
        client.createJobQueue(CreateJobQueueRequest { jobQueueName = "training"; priority = 1; jobQueueType = JobQueueType.SagemakerTraining })
        // Responses are returned in submission order, so index 1 is always job "b".
        return listOf("a" to 1, "b" to 2, "c" to 3).map { (name, retries) -> submit(name, retries) }
    }

    @Test
    fun `submit answers each job's id, name and ARN`() = runBlocking {
        val submitted = submitThree()
        assertEquals(listOf("a", "b", "c"), submitted.map { it.jobName })
        // Three different ids show that each submission gets its own.
        assertEquals(3, submitted.map { it.jobId }.toSet().size)
        // The job ARN is built from the id the service gave, not from the job name.
        assertEquals(service.arn("service-job", submitted[1].jobId!!), submitted[1].jobArn)
    }

    @Test
    fun `describe gives back what was submitted`() = runBlocking {
        val id = submitThree()[1].jobId
        val b = client.describeServiceJob(DescribeServiceJobRequest { jobId = id })
        assertEquals("b", b.jobName)
        // The queue was given by name on submit but is described by its ARN.
        assertEquals(service.arn("job-queue", "training"), b.jobQueue)
        assertEquals(ServiceJobType.SagemakerTraining, b.serviceJobType)
        assertEquals(ServiceJobStatus.Submitted, b.status)
        assertEquals(2, b.retryStrategy!!.attempts)
        assertEquals(listOf(ServiceJobRetryAction.Retry to "Preempted*"), b.retryStrategy!!.evaluateOnExit!!.map { it.action to it.onStatusReason })
        assertEquals(3, b.preemptionConfiguration!!.preemptionRetriesBeforeTermination)
        assertEquals(3600, b.timeoutConfig!!.attemptDurationSeconds)
    }

    @Test
    fun `the item flow lists every job across pages of two`() = runBlocking {
        val submitted = submitThree()
        val pages = client.listServiceJobsPaginated { jobQueue = "training"; maxResults = 2 }
        // Three jobs with maxResults 2 give a page of 2 then a page of 1. The flow is collected
        // again on the next line, which sends the requests anew.
        assertEquals(listOf(2, 1), pages.toList().map { it.jobSummaryList!!.size })
        val listed = pages.jobSummaryList().toList()
        assertEquals(submitted.map { it.jobId }, listed.map { it.jobId })
        assertEquals(ServiceJobStatus.Submitted, listed[2].status)
    }

    @Test
    fun `update changes the scheduling priority that describe shows`() = runBlocking {
        val id = submitThree()[1].jobId
        // The update answers the id of the job it changed.
        assertEquals(id, client.updateServiceJob(UpdateServiceJobRequest { jobId = id; schedulingPriority = 50 }).jobId)
        // A later describe must show the new priority of 50, so the service keeps the update.
        assertEquals(50, client.describeServiceJob(DescribeServiceJobRequest { jobId = id }).schedulingPriority)
    }

    @Test
    fun `describing an unknown job id throws ClientException`() {
        val e = assertThrows<ClientException> { runBlocking { client.describeServiceJob(DescribeServiceJobRequest { jobId = "missing" }) } }
        assertEquals("service job missing does not exist", e.message)
    }
}
