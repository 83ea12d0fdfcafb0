package aws.sdk.kotlin.services.batch.paginators

import aws.sdk.kotlin.services.batch.model.ListServiceJobsResponse
import aws.sdk.kotlin.services.batch.model.ServiceJobSummary
import kotlinx.coroutines.flow.FlowCollector

internal class ServiceJobSummaryListCollector<T : Any>(
    val collector: FlowCollector<ServiceJobSummary>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only ListServiceJobsResponse pages are valid; any other type throws ClassCastException
        // before anything is emitted.
        val castedValue = value as ListServiceJobsResponse
        castedValue.jobSummaryList?.forEach {
            collector.emit(it)
        }
    }
}
