/*
 * Creates queues example-high (priority 10) and example-low (priority 1) on one compute
 * environment, prints them, deletes example-low and prints again; the suspending calls run one
 * after another inside runBlocking.
 */
package example

import aws.sdk.kotlin.services.batch.BatchClient
import aws.sdk.kotlin.services.batch.model.ComputeEnvironmentOrder
import aws.sdk.kotlin.services.batch.model.CreateJobQueueRequest
import aws.sdk.kotlin.services.batch.model.DeleteJobQueueRequest
import aws.sdk.kotlin.services.batch.model.DescribeJobQueuesRequest
import aws.sdk.kotlin.services.batch.model.JobQueueDetail
import kotlinx.coroutines.runBlocking

/** Runs a few job-queue operations against the service at the URL given as the first argument. */
fun main(args: Array<String>): Unit = runBlocking {
    val client = BatchClient(BatchClient.Config(args.firstOrNull() ?: "http://localhost:8080"))
    for ((name, priority) in listOf("example-high" to 10, "example-low" to 1)) {
        val created = client.createJobQueue(CreateJobQueueRequest {
            jobQueueName = name
            // `this.` is needed because the loop variable priority shadows the builder property of
            // the same name.
            this.priority = priority
            computeEnvironmentOrder = listOf(ComputeEnvironmentOrder { computeEnvironment = "example-ce"; order = 1 })
        })
        println("created ${created.jobQueueName} (${created.jobQueueArn})")
    }
    val names = listOf("example-high", "example-low")
    client.describeJobQueues(DescribeJobQueuesRequest { jobQueues = names }).jobQueues?.forEach { print(it) }
    client.deleteJobQueue(DeleteJobQueueRequest { jobQueue = "example-low" })
    println("deleted example-low")
    client.describeJobQueues(DescribeJobQueuesRequest { jobQueues = names }).jobQueues?.forEach { print(it) }
}

/**
 * Same-package declarations outrank default imports, so print(it) on a JobQueueDetail resolves
 * here, not to kotlin.io.print.
 */
private fun print(queue: JobQueueDetail) {
    // One entry of order 1 gives "1:example-ce"; a null list prints as null inside the brackets.
    val order = queue.computeEnvironmentOrder?.joinToString { "${it.order}:${it.computeEnvironment}" }
    println("queue ${queue.jobQueueName}: priority ${queue.priority}, state ${queue.state?.value}, status ${queue.status?.value}, compute environments [$order]")
}
