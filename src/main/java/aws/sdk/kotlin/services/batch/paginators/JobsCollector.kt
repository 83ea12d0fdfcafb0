/*
 * Flattens each ListJobsByConsumableResourceResponse page into single
 * ListJobsByConsumableResourceSummary items, handed in list order to the wrapped collector.
 */
package aws.sdk.kotlin.services.batch.paginators

import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceResponse
import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceSummary
import kotlinx.coroutines.flow.FlowCollector

internal class JobsCollector(
    val collector: FlowCollector<ListJobsByConsumableResourceSummary>,
) : FlowCollector<ListJobsByConsumableResourceResponse> {
    override suspend fun emit(value: ListJobsByConsumableResourceResponse) {
        // A null jobs list emits nothing rather than failing.
        value.jobs?.forEach {
            collector.emit(it)
        }
    }
}
