/*
 * Pages through the job listing as a cold Flow of responses, one request per page. The extension
 * below feeds those pages to JobSummaryListCollector.
 */
package aws.sdk.kotlin.services.batch.paginators

import aws.sdk.kotlin.services.batch.BatchClient
import aws.sdk.kotlin.services.batch.model.JobSummary
import aws.sdk.kotlin.services.batch.model.ListJobsRequest
import aws.sdk.kotlin.services.batch.model.ListJobsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Starts with a null cursor and repeats while each response returns a nextToken. Each emit
 * suspends until the downstream collector has taken the page.
 */
public fun BatchClient.listJobsPaginated(block: ListJobsRequest.Builder.() -> kotlin.Unit = {}): Flow<ListJobsResponse> = flow {
    var cursor: kotlin.String? = null
    do {
        // The caller's block is applied first. The cursor is assigned afterwards, so a nextToken
        // set by the caller only takes effect if it is null.
        val response = listJobs(ListJobsRequest { block(); nextToken = cursor })
        emit(response)
        cursor = response.nextToken
    } while (cursor != null)
}

public fun Flow<ListJobsResponse>.jobSummaryList(): Flow<JobSummary> = flow {
    this@jobSummaryList.collect(JobSummaryListCollector(this))
}
