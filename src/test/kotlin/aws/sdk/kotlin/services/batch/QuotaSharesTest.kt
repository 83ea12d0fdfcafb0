/*
 * Checks the quota share calls of the client against a fresh BatchService per test: a share is
 * created on queue "q", changed, listed and deleted. An update of an unknown share must fail with
 * ClientException. The queue has to be created first, since both shares name it.
 */
package aws.sdk.kotlin.services.batch

import aws.sdk.kotlin.services.batch.model.ClientException
import aws.sdk.kotlin.services.batch.model.CreateJobQueueRequest
import aws.sdk.kotlin.services.batch.model.CreateQuotaShareRequest
import aws.sdk.kotlin.services.batch.model.DeleteQuotaShareRequest
import aws.sdk.kotlin.services.batch.model.QuotaShareCapacityLimit
import aws.sdk.kotlin.services.batch.model.QuotaShareState
import aws.sdk.kotlin.services.batch.model.QuotaShareStatus
import aws.sdk.kotlin.services.batch.model.UpdateQuotaShareRequest
import aws.sdk.kotlin.services.batch.paginators.listQuotaSharesPaginated
import aws.sdk.kotlin.services.batch.paginators.quotaShares
import batchservice.BatchService
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class QuotaSharesTest {
    private val service = BatchService()
    private val client = BatchClient(BatchClient.Config(service.url))

    @AfterEach
    fun stop() = service.close()

    /**
     * Builds one capacity limit; limit("VCPU", 4) gives unit VCPU with maximum 4.
     */
    private fun limit(unit: String, max: Int) = QuotaShareCapacityLimit { capacityUnit = unit; maxCapacity = max }

    /**
     * maxResults 1 puts one share on each page, so listing two shares walks through the page
     * tokens, and quotaShares() flattens the pages into one list.
     */
    private suspend fun shares() = client.listQuotaSharesPaginated { jobQueue = "q"; maxResults = 1 }.quotaShares().toList()

    @Test
    fun `shares are created, updated, listed page by page and deleted`() = runBlocking {
        client.createJobQueue(CreateJobQueueRequest { jobQueueName = "q"; priority = 1 })
        // Share "a" is created without a state, and the listing below expects Enabled for it.
        val a = client.createQuotaShare(CreateQuotaShareRequest {
            jobQueue = "q"; quotaShareName = "a"; capacityLimits = listOf(limit("VCPU", 4), limit("MEMORY", 1024))
        })
        assertEquals("a", a.quotaShareName)
        val b = client.createQuotaShare(CreateQuotaShareRequest {
            // Share "b" names its queue by ARN instead of by name, so both forms must reach the
            // same queue.
            jobQueue = service.arn("job-queue", "q"); quotaShareName = "b"; state = QuotaShareState.Enabled; capacityLimits = listOf(limit("VCPU", 2))
        })

        val updated = client.updateQuotaShare(UpdateQuotaShareRequest {
            // The update replaces b's limits: its single VCPU 2 becomes VCPU 8, as checked when
            // listing.
            quotaShareArn = b.quotaShareArn; state = QuotaShareState.Disabled; capacityLimits = listOf(limit("VCPU", 8))
        })
        assertEquals(b.quotaShareArn to "b", updated.quotaShareArn to updated.quotaShareName)

        val listed = shares()
        assertEquals(listOf("a", "b"), listed.map { it.quotaShareName })
        assertEquals(listOf("VCPU" to 4, "MEMORY" to 1024), listed[0].capacityLimits!!.map { it.capacityUnit to it.maxCapacity })
        assertEquals(listOf("VCPU" to 8), listed[1].capacityLimits!!.map { it.capacityUnit to it.maxCapacity })
        assertEquals(listOf(QuotaShareState.Enabled, QuotaShareState.Disabled), listed.map { it.state })
        // b is expected to be Valid although the update disabled it, so status and state are kept
        // apart.
        assertEquals(QuotaShareStatus.Valid, listed[1].status)
        assertEquals(service.arn("job-queue", "q"), listed[1].jobQueueArn)

        // After deleting "a" by ARN only "b" remains.
        client.deleteQuotaShare(DeleteQuotaShareRequest { quotaShareArn = a.quotaShareArn })
        assertEquals(listOf("b"), shares().map { it.quotaShareName })
    }

    @Test
    fun `updating an unknown share throws ClientException`() {
        val e = assertThrows<ClientException> {
            runBlocking { client.updateQuotaShare(UpdateQuotaShareRequest { quotaShareArn = "missing"; state = QuotaShareState.Disabled }) }
        }
        assertEquals("quota share missing does not exist", e.message)
    }
}
