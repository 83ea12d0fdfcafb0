/*
 * Tests job queues through the Batch client against a fresh local BatchService per test. It covers
 * creating, describing and deleting, paging describe results by maxResults and nextToken, and the
 * ClientException for an unknown queue.
 */
package aws.sdk.kotlin.services.batch

import aws.sdk.kotlin.services.batch.model.ClientException
import aws.sdk.kotlin.services.batch.model.ComputeEnvironmentOrder
import aws.sdk.kotlin.services.batch.model.CreateJobQueueRequest
import aws.sdk.kotlin.services.batch.model.DeleteJobQueueRequest
import aws.sdk.kotlin.services.batch.model.DescribeJobQueuesRequest
import aws.sdk.kotlin.services.batch.model.JqState
import batchservice.BatchService
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class JobQueuesTest {
    private val service = BatchService()
    private val client = BatchClient(BatchClient.Config(service.url))

    @AfterEach
    fun stop() = service.close()

    /**
     * Each queue is enabled and lists two compute environments, ce-a at order 1 and ce-b at order
     * 2.
     */
    private suspend fun createQueue(name: String, priority: Int) = client.createJobQueue(CreateJobQueueRequest {
        jobQueueName = name
        this.priority = priority
        state = JqState.Enabled
        computeEnvironmentOrder = listOf(ComputeEnvironmentOrder { computeEnvironment = "ce-a"; order = 1 }, ComputeEnvironmentOrder { computeEnvironment = "ce-b"; order = 2 })
    })

    @Test
    fun `queues are created, described and deleted`() = runBlocking {
        assertEquals(service.arn("job-queue", "high"), createQueue("high", 10).jobQueueArn)
        createQueue("low", 1)

        val queues = client.describeJobQueues(DescribeJobQueuesRequest { jobQueues = listOf("high", "low") }).jobQueues!!
        // Queues come back in the order high then low, with their priorities as created.
        assertEquals(listOf("high" to 10, "low" to 1), queues.map { it.jobQueueName to it.priority })
        assertEquals(listOf("ce-a" to 1, "ce-b" to 2), queues[0].computeEnvironmentOrder!!.map { it.computeEnvironment to it.order })
        assertEquals(JqState.Enabled, queues[0].state)

        // Deleting by ARN leaves only low.
        client.deleteJobQueue(DeleteJobQueueRequest { jobQueue = service.arn("job-queue", "high") })
        assertEquals(listOf("low"), client.describeJobQueues(DescribeJobQueuesRequest {}).jobQueues!!.map { it.jobQueueName })
    }

    @Test
    fun `describe pages by maxResults and nextToken`() = runBlocking {
        listOf("a", "b", "c").forEach { createQueue(it, 1) }
        // Three queues at two per page: the first page holds a and b with a token, and the second
        // holds c.
        val first = client.describeJobQueues(DescribeJobQueuesRequest { maxResults = 2 })
        val second = client.describeJobQueues(DescribeJobQueuesRequest { maxResults = 2; nextToken = first.nextToken })
        assertEquals(listOf("a", "b", "c"), (first.jobQueues!! + second.jobQueues!!).map { it.jobQueueName })
        // With nothing left after c, the second page carries no token.
        assertEquals(null, second.nextToken)
    }

    @Test
    fun `deleting an unknown queue throws ClientException with the service's message`() {
        // runBlocking sits inside assertThrows so the suspend call's exception reaches the
        // assertion.
        val e = assertThrows<ClientException> { runBlocking { client.deleteJobQueue(DeleteJobQueueRequest { jobQueue = "missing" }) } }
        assertEquals("job queue missing does not exist", e.message)
        // The error code comes through as ClientException, in addition to the message.
        assertEquals("ClientException", e.sdkErrorMetadata.errorCode)
    }
}
