/*
 * Checks the service environment calls of the client against a fresh BatchService per test:
 * create, describe, update and delete, plus a failing delete. Some calls refer to environments by
 * name and others by ARN, and the expected results treat both forms as the same environment.
 */
package aws.sdk.kotlin.services.batch

import aws.sdk.kotlin.services.batch.model.CapacityLimit
import aws.sdk.kotlin.services.batch.model.ClientException
import aws.sdk.kotlin.services.batch.model.CreateServiceEnvironmentRequest
import aws.sdk.kotlin.services.batch.model.DeleteServiceEnvironmentRequest
import aws.sdk.kotlin.services.batch.model.DescribeServiceEnvironmentsRequest
import aws.sdk.kotlin.services.batch.model.ServiceEnvironmentState
import aws.sdk.kotlin.services.batch.model.UpdateServiceEnvironmentRequest
import batchservice.BatchService
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ServiceEnvironmentsTest {
    private val service = BatchService()
    private val client = BatchClient(BatchClient.Config(service.url))

    @AfterEach
    fun stop() = service.close()

    /**
     * Builds an instance-count limit; limit(5) gives NUM_INSTANCES with maximum 5.
     */
    private fun limit(max: Int) = CapacityLimit { capacityUnit = "NUM_INSTANCES"; maxCapacity = max }

    /**
     * Takes names or ARNs in any mix; the !! throws if the answer has no list.
     */
    private suspend fun describe(vararg refs: String) =
        client.describeServiceEnvironments(DescribeServiceEnvironmentsRequest { serviceEnvironments = refs.toList() }).serviceEnvironments!!

    @Test
    fun `environments are created, described, updated and deleted`() = runBlocking {
        val a = client.createServiceEnvironment(CreateServiceEnvironmentRequest {
            serviceEnvironmentName = "a"; state = ServiceEnvironmentState.Enabled; capacityLimits = listOf(limit(5))
        })
        assertEquals(service.arn("service-environment", "a") to "a", a.serviceEnvironmentArn to a.serviceEnvironmentName)
        client.createServiceEnvironment(CreateServiceEnvironmentRequest { serviceEnvironmentName = "b"; capacityLimits = listOf(limit(1)) })

        // Asks for "a" by name and "b" by ARN; the results are expected in the order asked, with
        // limits 5 and 1.
        val both = describe("a", service.arn("service-environment", "b"))
        assertEquals(listOf("a" to 5, "b" to 1), both.map { it.serviceEnvironmentName to it.capacityLimits!!.single().maxCapacity })
        assertEquals("NUM_INSTANCES", both[0].capacityLimits!!.single().capacityUnit)

        val updated = client.updateServiceEnvironment(UpdateServiceEnvironmentRequest {
            // Addressed by name. The two new limits replace the single limit of 5, giving 10 and
            // 20.
            serviceEnvironment = "a"; state = ServiceEnvironmentState.Disabled; capacityLimits = listOf(limit(10), limit(20))
        })
        assertEquals(a.serviceEnvironmentArn, updated.serviceEnvironmentArn)
        val a2 = describe("a").single()
        assertEquals(ServiceEnvironmentState.Disabled, a2.state)
        assertEquals(listOf(10, 20), a2.capacityLimits!!.map { it.maxCapacity })

        client.deleteServiceEnvironment(DeleteServiceEnvironmentRequest { serviceEnvironment = a.serviceEnvironmentArn })
        // An empty request lists all environments, and only "b" remains after "a" is deleted by
        // ARN.
        assertEquals(listOf("b"), client.describeServiceEnvironments(DescribeServiceEnvironmentsRequest {}).serviceEnvironments!!.map { it.serviceEnvironmentName })
    }

    @Test
    fun `deleting an unknown environment throws ClientException`() {
        val e = assertThrows<ClientException> { runBlocking { client.deleteServiceEnvironment(DeleteServiceEnvironmentRequest { serviceEnvironment = "missing" }) } }
        assertEquals("service environment missing does not exist", e.message)
    }
}
