/*
 * Flattens each ListQuotaSharesResponse page into single QuotaShareDetail items, passed in list
 * order to the wrapped collector.
 */
package aws.sdk.kotlin.services.batch.paginators

import aws.sdk.kotlin.services.batch.model.ListQuotaSharesResponse
import aws.sdk.kotlin.services.batch.model.QuotaShareDetail
import kotlinx.coroutines.flow.FlowCollector

internal class QuotaSharesCollector(
    val collector: FlowCollector<QuotaShareDetail>,
) : FlowCollector<ListQuotaSharesResponse> {
    override suspend fun emit(value: ListQuotaSharesResponse) {
        // A null quotaShares emits nothing for that page.
        value.quotaShares?.forEach {
            // An exception thrown downstream leaves emit here, skipping the page's remaining
            // items.
            collector.emit(it)
        }
    }
}
