/*
 * Checks creating, describing, listing and deleting scheduling policies through the client against
 * a fresh BatchService per test. createTwo makes the policies "fair" and "plain" and returns their
 * ARNs in that order, and the other tests index into that list.
 */
package aws.sdk.kotlin.services.batch

import aws.sdk.kotlin.services.batch.model.ClientException
import aws.sdk.kotlin.services.batch.model.CreateSchedulingPolicyRequest
import aws.sdk.kotlin.services.batch.model.DeleteSchedulingPolicyRequest
import aws.sdk.kotlin.services.batch.model.DescribeSchedulingPoliciesRequest
import aws.sdk.kotlin.services.batch.model.FairsharePolicy
import aws.sdk.kotlin.services.batch.model.ListSchedulingPoliciesRequest
import aws.sdk.kotlin.services.batch.model.ShareAttributes
import batchservice.BatchService
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SchedulingPoliciesTest {
    private val service = BatchService()
    private val client = BatchClient(BatchClient.Config(service.url))

    @AfterEach
    fun stop() = service.close()

    /**
     * "fair" carries a full fair-share policy and a tag, while "plain" has only a name. The !!
     * throws if a create answers without an ARN.
     */
    private suspend fun createTwo(): List<String> = listOf(
        client.createSchedulingPolicy(CreateSchedulingPolicyRequest {
            name = "fair"
            fairsharePolicy = FairsharePolicy {
                shareDecaySeconds = 3600
                computeReservation = 25
                // Weights are floats, 0.5 and 2, and "teamB*" is kept as given, as the describe
                // test expects.
                shareDistribution = listOf(ShareAttributes { shareIdentifier = "teamA"; weightFactor = 0.5f }, ShareAttributes { shareIdentifier = "teamB*"; weightFactor = 2f })
            }
            tags = mapOf("team" to "a")
        }).arn!!,
        client.createSchedulingPolicy(CreateSchedulingPolicyRequest { name = "plain" }).arn!!,
    )

    @Test
    fun `a policy is created and described with its fair-share policy`() = runBlocking {
        val (fair, _) = createTwo()
        // The ARN answered by create is expected to equal the one service.arn builds from the
        // policy name.
        assertEquals(service.arn("scheduling-policy", "fair"), fair)

        val policy = client.describeSchedulingPolicies(DescribeSchedulingPoliciesRequest { arns = listOf(fair) }).schedulingPolicies!!.single()
        assertEquals("fair", policy.name)
        assertEquals(mapOf("team" to "a"), policy.tags)
        val fairshare = policy.fairsharePolicy!!
        assertEquals(3600 to 25, fairshare.shareDecaySeconds to fairshare.computeReservation)
        assertEquals(listOf("teamA" to 0.5f, "teamB*" to 2f), fairshare.shareDistribution!!.map { it.shareIdentifier to it.weightFactor })
    }

    @Test
    fun `policies are listed page by page and a deleted one is gone`() = runBlocking {
        val arns = createTwo()
        // With two policies and maxResults 1, the first page holds "fair" and a token. Passing
        // that token gives "plain" and no further token.
        val first = client.listSchedulingPolicies(ListSchedulingPoliciesRequest { maxResults = 1 })
        val second = client.listSchedulingPolicies(ListSchedulingPoliciesRequest { maxResults = 1; nextToken = first.nextToken })
        assertEquals(arns, (first.schedulingPolicies!! + second.schedulingPolicies!!).map { it.arn })
        assertNull(second.nextToken)

        client.deleteSchedulingPolicy(DeleteSchedulingPolicyRequest { arn = arns[0] })
        // An empty request lists every policy, and only "plain" is left after the delete.
        assertEquals(listOf(arns[1]), client.listSchedulingPolicies(ListSchedulingPoliciesRequest {}).schedulingPolicies!!.map { it.arn })
    }

    @Test
    fun `deleting an unknown policy throws ClientException`() {
        // This ARN names a policy that was never created, and the expected message quotes it as
        // given.
        val arn = service.arn("scheduling-policy", "missing")
        val e = assertThrows<ClientException> { runBlocking { client.deleteSchedulingPolicy(DeleteSchedulingPolicyRequest { this.arn = arn }) } }
        assertEquals("scheduling policy $arn does not exist", e.message)
    }
}
