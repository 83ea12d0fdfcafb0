/*
 * Fetches quota share listings page by page as a cold Flow of responses. The extension below
 * passes those pages to QuotaSharesCollector.
 */
package aws.sdk.kotlin.services.batch.paginators

import aws.sdk.kotlin.services.batch.BatchClient
import aws.sdk.kotlin.services.batch.model.ListQuotaSharesRequest
import aws.sdk.kotlin.services.batch.model.ListQuotaSharesResponse
import aws.sdk.kotlin.services.batch.model.QuotaShareDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The first call always goes out with a null nextToken. Later calls use the token from the
 * previous response, and the loop ends when that token is null.
 */
public fun BatchClient.listQuotaSharesPaginated(block: ListQuotaSharesRequest.Builder.() -> kotlin.Unit = {}): Flow<ListQuotaSharesResponse> = flow {
    var cursor: kotlin.String? = null
    do {
        // block() runs on each request builder before the cursor is set, so the cursor value
        // replaces any nextToken the block set.
        val response = listQuotaShares(ListQuotaSharesRequest { block(); nextToken = cursor })
        emit(response)
        cursor = response.nextToken
    } while (cursor != null)
}

public fun Flow<ListQuotaSharesResponse>.quotaShares(): Flow<QuotaShareDetail> = flow {
    this@quotaShares.collect(QuotaSharesCollector(this))
}
