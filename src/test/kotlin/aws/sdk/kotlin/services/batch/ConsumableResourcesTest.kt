/*
 * Tests consumable resources through the Batch client against a local BatchService: creating,
 * describing, listing tags, listing by page and deleting, plus the error for an unknown name. The
 * last test creates a queue, a job definition and three jobs. It then reads the jobs that require
 * a resource through the generated paginator, one job per page. A new service backs each test and
 * is closed after it.
 */
package aws.sdk.kotlin.services.batch

import aws.sdk.kotlin.services.batch.model.ClientException
import aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties
import aws.sdk.kotlin.services.batch.model.ConsumableResourceRequirement
import aws.sdk.kotlin.services.batch.model.ContainerProperties
import aws.sdk.kotlin.services.batch.model.CreateConsumableResourceRequest
import aws.sdk.kotlin.services.batch.model.CreateJobQueueRequest
import aws.sdk.kotlin.services.batch.model.DeleteConsumableResourceRequest
import aws.sdk.kotlin.services.batch.model.DescribeConsumableResourceRequest
import aws.sdk.kotlin.services.batch.model.JobDefinitionType
import aws.sdk.kotlin.services.batch.model.ListConsumableResourcesRequest
import aws.sdk.kotlin.services.batch.model.ListTagsForResourceRequest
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
import org.junit.jupiter.api.assertThrows

class ConsumableResourcesTest {
    private val service = BatchService()
    private val client = BatchClient(BatchClient.Config(service.url))

    @AfterEach
    fun stop() = service.close()

    /**
     * Every resource is REPLENISHABLE and tagged with team set to its own name, so the tag check
     * can tell resources apart.
     */
    private suspend fun create(name: String, total: Long) = client.createConsumableResource(CreateConsumableResourceRequest {
        consumableResourceName = name
        resourceType = "REPLENISHABLE"
        totalQuantity = total
        tags = mapOf("team" to name)
    })

    /**
     * Reads exactly two pages of one item each, passing the first page's token into the second
     * request; any resources past the second are not returned.
     */
    private suspend fun listAll(): List<Pair<String?, Long?>> {
        val first = client.listConsumableResources(ListConsumableResourcesRequest { maxResults = 1 })
        val second = client.listConsumableResources(ListConsumableResourcesRequest { maxResults = 1; nextToken = first.nextToken })
        return (first.consumableResources!! + second.consumableResources!!).map { it.consumableResourceName to it.totalQuantity }
    }

    @Test
    fun `resources are created, described, listed and deleted`() = runBlocking {
        // Five billion exceeds the Int maximum of 2147483647, so this checks that the quantity
        // survives as a Long end to end.
        val created = create("licenses", 5_000_000_000)
        assertEquals("licenses" to service.arn("consumable-resource", "licenses"), created.consumableResourceName to created.consumableResourceArn)
        create("tokens", 3)
        assertEquals(mapOf("team" to "tokens"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = service.arn("consumable-resource", "tokens") }).tags)

        val described = client.describeConsumableResource(DescribeConsumableResourceRequest { consumableResource = created.consumableResourceArn })
        assertEquals(listOf("licenses", "REPLENISHABLE"), listOf(described.consumableResourceName, described.resourceType))
        // With no job using it yet, in-use is 0 and available equals the total.
        assertEquals(listOf(5_000_000_000L, 0L, 5_000_000_000L), listOf(described.totalQuantity, described.inUseQuantity, described.availableQuantity))

        // Listing returns resources in creation order, licenses before tokens.
        assertEquals(listOf("licenses" to 5_000_000_000L, "tokens" to 3L), listAll())

        client.deleteConsumableResource(DeleteConsumableResourceRequest { consumableResource = "licenses" })
        val rest = client.listConsumableResources(ListConsumableResourcesRequest {})
        assertEquals(listOf("tokens"), rest.consumableResources!!.map { it.consumableResourceName })
        // Only one resource is left and no maxResults was given, so there is no further page.
        assertEquals(null, rest.nextToken)
    }

    @Test
    fun `describing an unknown resource throws ClientException`() {
        val e = assertThrows<ClientException> { runBlocking { client.describeConsumableResource(DescribeConsumableResourceRequest { consumableResource = "missing" }) } }
        assertEquals("consumable resource missing does not exist", e.message)
    }

    /**
     * A null licenses value leaves the override unset, so that job requires no consumable
     * resource.
     */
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
        // The total of 10 covers both requirements, since 2 plus 5 makes 7.
        create("licenses", 10)
        client.createJobQueue(CreateJobQueueRequest { jobQueueName = "work"; priority = 1 })
        client.registerJobDefinition(RegisterJobDefinitionRequest {
            jobDefinitionName = "echo"
            type = JobDefinitionType.Container
            containerProperties = ContainerProperties { image = "busybox" }
        })
        val first = submit("first", 2)
        submit("free", null)
        submit("second", 5)

        // With maxResults 1, each page holds one job, so the two jobs that need licenses give two
        // pages.
        val pages = client.listJobsByConsumableResourcePaginated { consumableResource = "licenses"; maxResults = 1 }
        assertEquals(listOf(1, 1), pages.toList().map { it.jobs!!.size })
        // jobs() flattens the pages into a flow of job items; free is absent because it requires
        // nothing.
        val jobs = pages.jobs().toList()
        assertEquals(listOf("first" to 2L, "second" to 5L), jobs.map { it.jobName to it.quantity })
        assertEquals(first.jobArn, jobs[0].jobArn)
        assertEquals(service.arn("job-queue", "work"), jobs[0].jobQueueArn)
        // The status is compared as a plain string.
        assertEquals("SUBMITTED", jobs[1].jobStatus)
    }
}
