package aws.sdk.kotlin.services.batch.paginators

import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceResponse
import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceSummary
import kotlinx.coroutines.flow.FlowCollector

internal class JobsCollector<T : Any>(
    val collector: FlowCollector<ListJobsByConsumableResourceSummary>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val castedValue = value as ListJobsByConsumableResourceResponse
        // Summaries are emitted in page order, each suspending until downstream accepts it; a null
        // jobs list emits nothing.
        castedValue.jobs?.forEach {
            collector.emit(it)
        }
    }
}
