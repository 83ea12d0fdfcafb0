/*
 * Flattens each ListServiceJobsResponse page into single ServiceJobSummary items for the wrapped
 * collector, in list order.
 */
package aws.sdk.kotlin.services.batch.paginators

import aws.sdk.kotlin.services.batch.model.ListServiceJobsResponse
import aws.sdk.kotlin.services.batch.model.ServiceJobSummary
import kotlinx.coroutines.flow.FlowCollector

internal class ServiceJobSummaryListCollector(
    val collector: FlowCollector<ServiceJobSummary>,
) : FlowCollector<ListServiceJobsResponse> {
    override suspend fun emit(value: ListServiceJobsResponse) {
        // A null jobSummaryList emits nothing for that page.
        value.jobSummaryList?.forEach {
            collector.emit(it)
        }
    }
}
