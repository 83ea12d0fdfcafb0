/*
 * Checks adding, listing and removing tags on a job queue through the client against a fresh
 * BatchService per test. Tagging an ARN with no resource behind it must fail with ClientException.
 */
package aws.sdk.kotlin.services.batch

import aws.sdk.kotlin.services.batch.model.ClientException
import aws.sdk.kotlin.services.batch.model.CreateJobQueueRequest
import aws.sdk.kotlin.services.batch.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.batch.model.TagResourceRequest
import aws.sdk.kotlin.services.batch.model.UntagResourceRequest
import batchservice.BatchService
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TagsTest {
    private val service = BatchService()
    private val client = BatchClient(BatchClient.Config(service.url))

    @AfterEach
    fun stop() = service.close()

    private suspend fun tagsOf(arn: String) = client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags

    @Test
    fun `a queue's tags are added, listed and removed by key`() = runBlocking {
        // The queue starts with one tag, team=a, given at creation.
        val arn = client.createJobQueue(CreateJobQueueRequest { jobQueueName = "q"; priority = 1; tags = mapOf("team" to "a") }).jobQueueArn!!

        // New tags are added to the existing one rather than replacing it. The key with a space
        // and the value with a slash check that such text comes through unchanged.
        client.tagResource(TagResourceRequest { resourceArn = arn; tags = mapOf("env" to "test", "cost center" to "42/b") })
        assertEquals(mapOf("team" to "a", "env" to "test", "cost center" to "42/b"), tagsOf(arn))

        // Removing by key drops both named tags and leaves only env.
        client.untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("team", "cost center") })
        assertEquals(mapOf("env" to "test"), tagsOf(arn))
    }

    @Test
    fun `tagging an unknown ARN throws ClientException`() {
        val arn = service.arn("job-queue", "missing")
        val e = assertThrows<ClientException> { runBlocking { client.tagResource(TagResourceRequest { resourceArn = arn; tags = mapOf("k" to "v") }) } }
        assertEquals("resource $arn does not exist", e.message)
    }
}
