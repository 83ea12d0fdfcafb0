package aws.sdk.kotlin.services.batch.paginators

import aws.sdk.kotlin.services.batch.model.ListQuotaSharesResponse
import aws.sdk.kotlin.services.batch.model.QuotaShareDetail
import kotlinx.coroutines.flow.FlowCollector

internal class QuotaSharesCollector<T : Any>(
    val collector: FlowCollector<QuotaShareDetail>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any type other than ListQuotaSharesResponse throws ClassCastException; null quotaShares
        // emits nothing for that page.
        val castedValue = value as ListQuotaSharesResponse
        castedValue.quotaShares?.forEach {
            collector.emit(it)
        }
    }
}
