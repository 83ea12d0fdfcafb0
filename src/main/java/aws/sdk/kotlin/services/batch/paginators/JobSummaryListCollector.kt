/*
 * Flattens each ListJobsResponse page into single JobSummary items for the wrapped collector,
 * keeping list order.
 */
package aws.sdk.kotlin.services.batch.paginators

import aws.sdk.kotlin.services.batch.model.JobSummary
import aws.sdk.kotlin.services.batch.model.ListJobsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class JobSummaryListCollector(
    val collector: FlowCollector<JobSummary>,
) : FlowCollector<ListJobsResponse> {
    override suspend fun emit(value: ListJobsResponse) {
        // A null jobSummaryList emits nothing.
        value.jobSummaryList?.forEach {
            // Each call suspends until the downstream collector has handled the item.
            collector.emit(it)
        }
    }
}
