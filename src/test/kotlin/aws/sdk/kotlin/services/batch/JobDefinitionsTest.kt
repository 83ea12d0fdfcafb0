/*
 * Tests what the Batch client sends when registering and deregistering job definitions, by reading
 * the JSON the local BatchService stored rather than a response. The service keeps definitions by
 * name as a list of revisions, so index 0 is revision 1. The tests read into those nodes to check
 * field names, wire values and nesting. A fresh service backs each test and is closed after it.
 */
package aws.sdk.kotlin.services.batch

import aws.sdk.kotlin.services.batch.model.ClientException
import aws.sdk.kotlin.services.batch.model.ContainerProperties
import aws.sdk.kotlin.services.batch.model.DeregisterJobDefinitionRequest
import aws.sdk.kotlin.services.batch.model.EksContainer
import aws.sdk.kotlin.services.batch.model.EksPodProperties
import aws.sdk.kotlin.services.batch.model.EksProperties
import aws.sdk.kotlin.services.batch.model.EvaluateOnExit
import aws.sdk.kotlin.services.batch.model.JobDefinitionType
import aws.sdk.kotlin.services.batch.model.JobTimeout
import aws.sdk.kotlin.services.batch.model.KeyValuePair
import aws.sdk.kotlin.services.batch.model.NodeProperties
import aws.sdk.kotlin.services.batch.model.NodeRangeProperty
import aws.sdk.kotlin.services.batch.model.RegisterJobDefinitionRequest
import aws.sdk.kotlin.services.batch.model.ResourceRequirement
import aws.sdk.kotlin.services.batch.model.ResourceType
import aws.sdk.kotlin.services.batch.model.RetryAction
import aws.sdk.kotlin.services.batch.model.RetryStrategy
import batchservice.BatchService
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class JobDefinitionsTest {
    private val service = BatchService()
    private val client = BatchClient(BatchClient.Config(service.url))

    @AfterEach
    fun stop() = service.close()

    /**
     * Registers a container definition that fills every field the first test inspects: command,
     * environment, two resource requirements, retry strategy and timeout.
     */
    private suspend fun registerContainer(name: String) = client.registerJobDefinition(RegisterJobDefinitionRequest {
        jobDefinitionName = name
        type = JobDefinitionType.Container
        containerProperties = ContainerProperties {
            image = "busybox"
            command = listOf("echo", "hi")
            environment = listOf(KeyValuePair { this.name = "STAGE"; value = "test" })
            resourceRequirements = listOf(ResourceRequirement { type = ResourceType.Vcpu; value = "2" }, ResourceRequirement { type = ResourceType.Memory; value = "2048" })
        }
        retryStrategy = RetryStrategy { attempts = 3; evaluateOnExit = listOf(EvaluateOnExit { onExitCode = "137"; action = RetryAction.Retry }) }
        timeout = JobTimeout { attemptDurationSeconds = 600 }
    })

    @Test
    fun `registering a name again adds a revision, and the service receives what was set`() = runBlocking {
        val first = registerContainer("fetch")
        // A first registration gets revision 1 and an ARN ending in name:1.
        assertEquals(Triple("fetch", 1, service.arn("job-definition", "fetch:1")), Triple(first.jobDefinitionName, first.revision, first.jobDefinitionArn))
        // Registering the same name again adds revision 2 rather than replacing revision 1.
        assertEquals(service.arn("job-definition", "fetch:2"), registerContainer("fetch").jobDefinitionArn)

        // Index 1 is the second revision; both registrations sent identical content.
        val sent = service.jobDefinitions.definitions["fetch"]!![1]
        // JobDefinitionType.Container is written as the lowercase wire value container.
        assertEquals("container", sent["type"].asText())
        val container = sent["containerProperties"]
        assertEquals("busybox", container["image"].asText())
        // toString on the stored node gives compact JSON, so this checks the exact array text and
        // element order.
        assertEquals("[\"echo\",\"hi\"]", container["command"].toString())
        // The exact text also shows that KeyValuePair writes only name and value, in that order.
        assertEquals("[{\"name\":\"STAGE\",\"value\":\"test\"}]", container["environment"].toString())
        // Enums are written by wire value, VCPU and MEMORY, and the values stay strings.
        assertEquals(listOf("VCPU" to "2", "MEMORY" to "2048"), container["resourceRequirements"].map { it["type"].asText() to it["value"].asText() })
        assertEquals(3, sent["retryStrategy"]["attempts"].asInt())
        val onExit = sent["retryStrategy"]["evaluateOnExit"][0]
        assertEquals("RETRY" to "137", onExit["action"].asText() to onExit["onExitCode"].asText())
        assertEquals(600, sent["timeout"]["attemptDurationSeconds"].asInt())
    }

    @Test
    fun `node ranges and EKS pods are written with their nested containers`() = runBlocking {
        client.registerJobDefinition(RegisterJobDefinitionRequest {
            jobDefinitionName = "mpi"
            // A multinode definition nests a container inside a node range, and the check below
            // reads it back at that depth.
            type = JobDefinitionType.Multinode
            nodeProperties = NodeProperties {
                numNodes = 2
                mainNode = 0
                nodeRangeProperties = listOf(NodeRangeProperty { targetNodes = "0:1"; container = ContainerProperties { image = "mpi" } })
            }
        })
        client.registerJobDefinition(RegisterJobDefinitionRequest {
            jobDefinitionName = "pod"
            type = JobDefinitionType.Container
            // Puts the EKS pod two levels down, under eksProperties, with a single container.
            eksProperties = EksProperties { podProperties = EksPodProperties { hostNetwork = true; containers = listOf(EksContainer { name = "main"; image = "app" }) } }
        })

        val range = service.jobDefinitions.definitions["mpi"]!![0]["nodeProperties"]["nodeRangeProperties"][0]
        assertEquals("0:1" to "mpi", range["targetNodes"].asText() to range["container"]["image"].asText())
        val pod = service.jobDefinitions.definitions["pod"]!![0]["eksProperties"]["podProperties"]
        assertEquals(true, pod["hostNetwork"].asBoolean())
        assertEquals("main" to "app", pod["containers"][0]["name"].asText() to pod["containers"][0]["image"].asText())
    }

    @Test
    fun `deregistering by ARN marks only that revision inactive`() = runBlocking {
        registerContainer("fetch")
        registerContainer("fetch")
        // The ARN names revision 1, so revision 2 must stay ACTIVE.
        client.deregisterJobDefinition(DeregisterJobDefinitionRequest { jobDefinition = service.arn("job-definition", "fetch:1") })
        // Statuses are listed in revision order.
        assertEquals(listOf("INACTIVE", "ACTIVE"), service.jobDefinitions.definitions["fetch"]!!.map { it["status"].asText() })
    }

    @Test
    fun `deregistering an unknown definition throws ClientException`() {
        // The name:revision form is echoed in the error message.
        val e = assertThrows<ClientException> { runBlocking { client.deregisterJobDefinition(DeregisterJobDefinitionRequest { jobDefinition = "missing:1" }) } }
        assertEquals("job definition missing:1 does not exist", e.message)
    }
}
