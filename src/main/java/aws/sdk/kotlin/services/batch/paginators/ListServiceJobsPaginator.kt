/*
 * Pages through service job listings as a cold Flow of responses. The jobSummaryList extension
 * below hands those pages to ServiceJobSummaryListCollector.
 */
package aws.sdk.kotlin.services.batch.paginators

import aws.sdk.kotlin.services.batch.BatchClient
import aws.sdk.kotlin.services.batch.model.ListServiceJobsRequest
import aws.sdk.kotlin.services.batch.model.ListServiceJobsResponse
import aws.sdk.kotlin.services.batch.model.ServiceJobSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The do-while makes one request before it checks anything. Each following request carries the
 * previous response's nextToken, and a null token ends the flow.
 */
public fun BatchClient.listServiceJobsPaginated(block: ListServiceJobsRequest.Builder.() -> kotlin.Unit = {}): Flow<ListServiceJobsResponse> = flow {
    var cursor: kotlin.String? = null
    do {
        // The cursor is assigned after the caller's block, so it overrides any nextToken the
        // caller set.
        val response = listServiceJobs(ListServiceJobsRequest { block(); nextToken = cursor })
        emit(response)
        cursor = response.nextToken
    } while (cursor != null)
}

public fun Flow<ListServiceJobsResponse>.jobSummaryList(): Flow<ServiceJobSummary> = flow {
    this@jobSummaryList.collect(ServiceJobSummaryListCollector(this))
}
