package aws.sdk.kotlin.services.batch.paginators

import aws.sdk.kotlin.services.batch.model.JobSummary
import aws.sdk.kotlin.services.batch.model.ListJobsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class JobSummaryListCollector<T : Any>(
    val collector: FlowCollector<JobSummary>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value other than a ListJobsResponse throws ClassCastException; a null jobSummaryList
        // emits nothing.
        val castedValue = value as ListJobsResponse
        castedValue.jobSummaryList?.forEach {
            collector.emit(it)
        }
    }
}
