/*
 * Tests the Batch client against a local BatchService, checking how compute environments and job
 * queues round-trip through the client's serializers and the service. Each test builds a fresh
 * service with a client aimed at its URL and closes the service afterwards. The main test seeds a
 * compute environment by raw HTTP, then describes, updates, re-describes and deletes it. The other
 * tests update a queue and check the ClientException for an unknown environment.
 */
package aws.sdk.kotlin.services.batch

import aws.sdk.kotlin.services.batch.model.CeState
import aws.sdk.kotlin.services.batch.model.CeStatus
import aws.sdk.kotlin.services.batch.model.CeType
import aws.sdk.kotlin.services.batch.model.ClientException
import aws.sdk.kotlin.services.batch.model.ComputeEnvironmentOrder
import aws.sdk.kotlin.services.batch.model.ComputeResourceUpdate
import aws.sdk.kotlin.services.batch.model.CreateJobQueueRequest
import aws.sdk.kotlin.services.batch.model.CrType
import aws.sdk.kotlin.services.batch.model.DeleteComputeEnvironmentRequest
import aws.sdk.kotlin.services.batch.model.DescribeComputeEnvironmentsRequest
import aws.sdk.kotlin.services.batch.model.DescribeJobQueuesRequest
import aws.sdk.kotlin.services.batch.model.JqState
import aws.sdk.kotlin.services.batch.model.LaunchTemplateSpecification
import aws.sdk.kotlin.services.batch.model.UpdateComputeEnvironmentRequest
import aws.sdk.kotlin.services.batch.model.UpdateJobQueueRequest
import aws.sdk.kotlin.services.batch.model.UpdatePolicy
import batchservice.BatchService
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

class ComputeEnvironmentsTest {
    /**
     * JUnit creates a new instance per test method by default, so every test starts against a
     * service with no stored resources.
     */
    private val service = BatchService()
    private val client = BatchClient(BatchClient.Config(service.url))

    @AfterEach
    fun stop() = service.close()

    /** The client has no create call: the compute environment is set up by a plain HTTP call. */
    private fun createComputeEnvironment(body: String) {
        // The body string is posted unchanged, so its JSON field names must match the service's.
        // Any status other than 200 fails the test before the client is used.
        val request = HttpRequest.newBuilder(URI.create("${service.url}/v1/createcomputeenvironment"))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build()
        assertEquals(200, HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).statusCode())
    }

    @Test
    fun `a compute environment is described, updated and deleted`() = runBlocking {
        createComputeEnvironment(
            """{"computeEnvironmentName": "ce-a", "type": "MANAGED", "state": "ENABLED", "tags": {"team": "x"},
                "updatePolicy": {"terminateJobsOnUpdate": false, "jobExecutionTimeoutMinutes": 30},
                "computeResources": {"type": "EC2", "minvCpus": 0, "maxvCpus": 16, "desiredvCpus": 2, "subnets": ["s-1"],
                    "ec2Configuration": [{"imageType": "ECS_AL2"}], "launchTemplate": {"launchTemplateName": "lt", "version": "1",
                    "overrides": [{"launchTemplateName": "lt-big", "targetInstanceTypes": ["c5.4xlarge"]}]}}}"""
        )
        val described = client.describeComputeEnvironments(DescribeComputeEnvironmentsRequest { computeEnvironments = listOf("ce-a") }).computeEnvironments!!.single()
        assertEquals(service.arn("compute-environment", "ce-a"), described.computeEnvironmentArn)
        // VALID was never sent in the create body, so it comes from the service.
        assertEquals(listOf(CeType.Managed, CeState.Enabled, CeStatus.Valid), listOf(described.type, described.state, described.status))
        assertEquals(mapOf("team" to "x"), described.tags)
        // Pairs compare element by element with equals, so the timeout must be the Long 30L; an
        // Int 30 would not equal the Long value.
        assertEquals(30L to false, described.updatePolicy!!.jobExecutionTimeoutMinutes to described.updatePolicy!!.terminateJobsOnUpdate)
        val resources = described.computeResources!!
        assertEquals(listOf(0, 16, 2), listOf(resources.minvCpus, resources.maxvCpus, resources.desiredvCpus))
        assertEquals(CrType.Ec2, resources.type)
        assertEquals("ECS_AL2", resources.ec2Configuration!!.single().imageType)
        assertEquals(listOf("c5.4xlarge"), resources.launchTemplate!!.overrides!!.single().targetInstanceTypes)

        val updated = client.updateComputeEnvironment(UpdateComputeEnvironmentRequest {
            computeEnvironment = "ce-a"
            state = CeState.Disabled
            // Only desiredvCpus and the launch template are sent. The later check that maxvCpus is
            // still 16 shows the service keeps the members the update leaves out.
            computeResources = ComputeResourceUpdate { desiredvCpus = 4; launchTemplate = LaunchTemplateSpecification { launchTemplateName = "lt"; version = "2" } }
            updatePolicy = UpdatePolicy { terminateJobsOnUpdate = true; jobExecutionTimeoutMinutes = 10 }
        })
        assertEquals("ce-a" to service.arn("compute-environment", "ce-a"), updated.computeEnvironmentName to updated.computeEnvironmentArn)
        // An empty request describes every environment; single() holds because ce-a is the only
        // one.
        val after = client.describeComputeEnvironments(DescribeComputeEnvironmentsRequest {}).computeEnvironments!!.single()
        assertEquals(CeState.Disabled, after.state)
        assertEquals(listOf(16, 4), listOf(after.computeResources!!.maxvCpus, after.computeResources!!.desiredvCpus))
        assertEquals("2", after.computeResources!!.launchTemplate!!.version)
        assertEquals(10L to true, after.updatePolicy!!.jobExecutionTimeoutMinutes to after.updatePolicy!!.terminateJobsOnUpdate)

        // Deletes by ARN, while create and update used the plain name.
        client.deleteComputeEnvironment(DeleteComputeEnvironmentRequest { computeEnvironment = service.arn("compute-environment", "ce-a") })
        // Compared to an empty list, so the response must carry an empty list rather than null.
        assertEquals(emptyList<Any>(), client.describeComputeEnvironments(DescribeComputeEnvironmentsRequest {}).computeEnvironments)
    }

    @Test
    fun `a queue is updated in priority and state`() = runBlocking {
        // Names ce-a even though no compute environment exists in this test; the order list is
        // checked after the update as it was stored.
        client.createJobQueue(CreateJobQueueRequest {
            jobQueueName = "q"
            priority = 1
            computeEnvironmentOrder = listOf(ComputeEnvironmentOrder { computeEnvironment = "ce-a"; order = 1 })
        })
        val updated = client.updateJobQueue(UpdateJobQueueRequest { jobQueue = "q"; priority = 7; state = JqState.Disabled })
        assertEquals("q" to service.arn("job-queue", "q"), updated.jobQueueName to updated.jobQueueArn)
        val queue = client.describeJobQueues(DescribeJobQueuesRequest { jobQueues = listOf("q") }).jobQueues!!.single()
        assertEquals(7 to JqState.Disabled, queue.priority to queue.state)
        // The update sent no compute environment order, so the original entry is expected
        // untouched.
        assertEquals(listOf("ce-a"), queue.computeEnvironmentOrder!!.map { it.computeEnvironment })
    }

    @Test
    fun `updating an unknown compute environment throws ClientException`() {
        // The test body is not itself in runBlocking, so the suspend call is wrapped here and its
        // exception leaves runBlocking for assertThrows to catch.
        val e = assertThrows<ClientException> {
            runBlocking { client.updateComputeEnvironment(UpdateComputeEnvironmentRequest { computeEnvironment = "missing"; state = CeState.Disabled }) }
        }
        assertEquals("compute environment missing does not exist", e.message)
        // The error code is checked separately from the message text.
        assertEquals("ClientException", e.sdkErrorMetadata.errorCode)
    }
}
