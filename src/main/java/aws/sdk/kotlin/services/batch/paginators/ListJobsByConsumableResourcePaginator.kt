/*
 * Turns the token-based listing of jobs by consumable resource into a cold Flow of response pages.
 * A second extension then turns that page flow into a flow of job summaries.
 */
package aws.sdk.kotlin.services.batch.paginators

import aws.sdk.kotlin.services.batch.BatchClient
import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceRequest
import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceResponse
import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * No request is sent until the flow is collected, and every new collection starts again with a
 * null token. The do-while always sends at least one request. It stops when a response returns a
 * null nextToken. For example, if the tokens returned are "a" and then null, two calls are made.
 */
public fun BatchClient.listJobsByConsumableResourcePaginated(block: ListJobsByConsumableResourceRequest.Builder.() -> kotlin.Unit = {}): Flow<ListJobsByConsumableResourceResponse> = flow {
    var cursor: kotlin.String? = null
    do {
        // block() runs before nextToken is assigned, so the cursor always overrides any nextToken
        // that the caller set in the block.
        val response = listJobsByConsumableResource(ListJobsByConsumableResourceRequest { block(); nextToken = cursor })
        emit(response)
        cursor = response.nextToken
    } while (cursor != null)
}

public fun Flow<ListJobsByConsumableResourceResponse>.jobs(): Flow<ListJobsByConsumableResourceSummary> = flow {
    // Collects the upstream page flow and hands this flow's collector to JobsCollector.
    this@jobs.collect(JobsCollector(this))
}
