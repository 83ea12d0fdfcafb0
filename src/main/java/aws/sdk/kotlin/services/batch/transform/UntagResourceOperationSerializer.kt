/*
 * Builds the DELETE request that removes tags from a resource, with the resource ARN in the URL
 * path and the tag keys in the query string.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UntagResourceOperationSerializer : HttpSerialize<UntagResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The ARN passes through encodeLabel before the segments are joined, so the path
            // becomes /v1/tags/ followed by the encoded ARN.
            val segments = listOf("v1", "tags", "${input.resourceArn}".encodeLabel())
            path.encoded = segments.joinToString(prefix = "/", separator = "/")
            parameters {
                // tagKeys is added to the query only when the list is non-null and non-empty; a
                // null or empty list leaves the parameter out.
                if (input.tagKeys?.isNotEmpty() == true) appendAll("tagKeys", input.tagKeys)
            }
        }
        return builder
    }
}
