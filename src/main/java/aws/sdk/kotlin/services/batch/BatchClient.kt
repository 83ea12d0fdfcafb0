/*
 * Sends typed Batch requests over the JDK's java.net.http client and turns the replies back into
 * typed responses. Each public operation constructs its own serializer and deserializer and passes
 * them with the input to execute. execute creates an ExecutionContext, has the serializer fill an
 * HttpRequestBuilder, calls send, and gives the response to the deserializer. send rebuilds the
 * absolute URI from the configured endpoint and the builder's path and query, copies method,
 * headers and body, and suspends until the full response body has arrived. The config and a single
 * HttpClient are the only state, shared by all calls, and operations can be called in any order.
 */
package aws.sdk.kotlin.services.batch

import aws.sdk.kotlin.services.batch.model.CancelJobRequest
import aws.sdk.kotlin.services.batch.model.CancelJobResponse
import aws.sdk.kotlin.services.batch.model.CreateConsumableResourceRequest
import aws.sdk.kotlin.services.batch.model.CreateConsumableResourceResponse
import aws.sdk.kotlin.services.batch.model.CreateJobQueueRequest
import aws.sdk.kotlin.services.batch.model.CreateJobQueueResponse
import aws.sdk.kotlin.services.batch.model.CreateQuotaShareRequest
import aws.sdk.kotlin.services.batch.model.CreateQuotaShareResponse
import aws.sdk.kotlin.services.batch.model.CreateSchedulingPolicyRequest
import aws.sdk.kotlin.services.batch.model.CreateSchedulingPolicyResponse
import aws.sdk.kotlin.services.batch.model.CreateServiceEnvironmentRequest
import aws.sdk.kotlin.services.batch.model.CreateServiceEnvironmentResponse
import aws.sdk.kotlin.services.batch.model.DeleteComputeEnvironmentRequest
import aws.sdk.kotlin.services.batch.model.DeleteComputeEnvironmentResponse
import aws.sdk.kotlin.services.batch.model.DeleteConsumableResourceRequest
import aws.sdk.kotlin.services.batch.model.DeleteConsumableResourceResponse
import aws.sdk.kotlin.services.batch.model.DeleteJobQueueRequest
import aws.sdk.kotlin.services.batch.model.DeleteJobQueueResponse
import aws.sdk.kotlin.services.batch.model.DeleteQuotaShareRequest
import aws.sdk.kotlin.services.batch.model.DeleteQuotaShareResponse
import aws.sdk.kotlin.services.batch.model.DeleteSchedulingPolicyRequest
import aws.sdk.kotlin.services.batch.model.DeleteSchedulingPolicyResponse
import aws.sdk.kotlin.services.batch.model.DeleteServiceEnvironmentRequest
import aws.sdk.kotlin.services.batch.model.DeleteServiceEnvironmentResponse
import aws.sdk.kotlin.services.batch.model.DeregisterJobDefinitionRequest
import aws.sdk.kotlin.services.batch.model.DeregisterJobDefinitionResponse
import aws.sdk.kotlin.services.batch.model.DescribeComputeEnvironmentsRequest
import aws.sdk.kotlin.services.batch.model.DescribeComputeEnvironmentsResponse
import aws.sdk.kotlin.services.batch.model.DescribeConsumableResourceRequest
import aws.sdk.kotlin.services.batch.model.DescribeConsumableResourceResponse
import aws.sdk.kotlin.services.batch.model.DescribeJobQueuesRequest
import aws.sdk.kotlin.services.batch.model.DescribeJobQueuesResponse
import aws.sdk.kotlin.services.batch.model.DescribeJobsRequest
import aws.sdk.kotlin.services.batch.model.DescribeJobsResponse
import aws.sdk.kotlin.services.batch.model.DescribeSchedulingPoliciesRequest
import aws.sdk.kotlin.services.batch.model.DescribeSchedulingPoliciesResponse
import aws.sdk.kotlin.services.batch.model.DescribeServiceEnvironmentsRequest
import aws.sdk.kotlin.services.batch.model.DescribeServiceEnvironmentsResponse
import aws.sdk.kotlin.services.batch.model.DescribeServiceJobRequest
import aws.sdk.kotlin.services.batch.model.DescribeServiceJobResponse
import aws.sdk.kotlin.services.batch.model.ListConsumableResourcesRequest
import aws.sdk.kotlin.services.batch.model.ListConsumableResourcesResponse
import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceRequest
import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceResponse
import aws.sdk.kotlin.services.batch.model.ListJobsRequest
import aws.sdk.kotlin.services.batch.model.ListJobsResponse
import aws.sdk.kotlin.services.batch.model.ListQuotaSharesRequest
import aws.sdk.kotlin.services.batch.model.ListQuotaSharesResponse
import aws.sdk.kotlin.services.batch.model.ListSchedulingPoliciesRequest
import aws.sdk.kotlin.services.batch.model.ListSchedulingPoliciesResponse
import aws.sdk.kotlin.services.batch.model.ListServiceJobsRequest
import aws.sdk.kotlin.services.batch.model.ListServiceJobsResponse
import aws.sdk.kotlin.services.batch.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.batch.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.batch.model.RegisterJobDefinitionRequest
import aws.sdk.kotlin.services.batch.model.RegisterJobDefinitionResponse
import aws.sdk.kotlin.services.batch.model.SubmitJobRequest
import aws.sdk.kotlin.services.batch.model.SubmitJobResponse
import aws.sdk.kotlin.services.batch.model.SubmitServiceJobRequest
import aws.sdk.kotlin.services.batch.model.SubmitServiceJobResponse
import aws.sdk.kotlin.services.batch.model.TagResourceRequest
import aws.sdk.kotlin.services.batch.model.TagResourceResponse
import aws.sdk.kotlin.services.batch.model.TerminateJobRequest
import aws.sdk.kotlin.services.batch.model.TerminateJobResponse
import aws.sdk.kotlin.services.batch.model.UntagResourceRequest
import aws.sdk.kotlin.services.batch.model.UntagResourceResponse
import aws.sdk.kotlin.services.batch.model.UpdateComputeEnvironmentRequest
import aws.sdk.kotlin.services.batch.model.UpdateComputeEnvironmentResponse
import aws.sdk.kotlin.services.batch.model.UpdateJobQueueRequest
import aws.sdk.kotlin.services.batch.model.UpdateJobQueueResponse
import aws.sdk.kotlin.services.batch.model.UpdateQuotaShareRequest
import aws.sdk.kotlin.services.batch.model.UpdateQuotaShareResponse
import aws.sdk.kotlin.services.batch.model.UpdateServiceEnvironmentRequest
import aws.sdk.kotlin.services.batch.model.UpdateServiceEnvironmentResponse
import aws.sdk.kotlin.services.batch.model.UpdateServiceJobRequest
import aws.sdk.kotlin.services.batch.model.UpdateServiceJobResponse
import aws.sdk.kotlin.services.batch.serde.CancelJobOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.CancelJobOperationSerializer
import aws.sdk.kotlin.services.batch.serde.CreateConsumableResourceOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.CreateConsumableResourceOperationSerializer
import aws.sdk.kotlin.services.batch.serde.CreateJobQueueOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.CreateJobQueueOperationSerializer
import aws.sdk.kotlin.services.batch.serde.CreateQuotaShareOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.CreateQuotaShareOperationSerializer
import aws.sdk.kotlin.services.batch.serde.CreateSchedulingPolicyOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.CreateSchedulingPolicyOperationSerializer
import aws.sdk.kotlin.services.batch.serde.CreateServiceEnvironmentOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.CreateServiceEnvironmentOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DeleteComputeEnvironmentOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DeleteComputeEnvironmentOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DeleteConsumableResourceOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DeleteConsumableResourceOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DeleteJobQueueOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DeleteJobQueueOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DeleteQuotaShareOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DeleteQuotaShareOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DeleteSchedulingPolicyOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DeleteSchedulingPolicyOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DeleteServiceEnvironmentOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DeleteServiceEnvironmentOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DeregisterJobDefinitionOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DeregisterJobDefinitionOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DescribeComputeEnvironmentsOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DescribeComputeEnvironmentsOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DescribeConsumableResourceOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DescribeConsumableResourceOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DescribeJobQueuesOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DescribeJobQueuesOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DescribeJobsOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DescribeJobsOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DescribeServiceEnvironmentsOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DescribeServiceEnvironmentsOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DescribeServiceJobOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DescribeServiceJobOperationSerializer
import aws.sdk.kotlin.services.batch.serde.ListConsumableResourcesOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.ListConsumableResourcesOperationSerializer
import aws.sdk.kotlin.services.batch.serde.ListJobsByConsumableResourceOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.ListJobsByConsumableResourceOperationSerializer
import aws.sdk.kotlin.services.batch.serde.ListQuotaSharesOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.ListQuotaSharesOperationSerializer
import aws.sdk.kotlin.services.batch.serde.ListSchedulingPoliciesOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.ListSchedulingPoliciesOperationSerializer
import aws.sdk.kotlin.services.batch.serde.ListServiceJobsOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.ListServiceJobsOperationSerializer
import aws.sdk.kotlin.services.batch.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.batch.serde.RegisterJobDefinitionOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.RegisterJobDefinitionOperationSerializer
import aws.sdk.kotlin.services.batch.serde.SubmitJobOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.SubmitJobOperationSerializer
import aws.sdk.kotlin.services.batch.serde.SubmitServiceJobOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.SubmitServiceJobOperationSerializer
import aws.sdk.kotlin.services.batch.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.batch.serde.TerminateJobOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.TerminateJobOperationSerializer
import aws.sdk.kotlin.services.batch.serde.UpdateQuotaShareOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.UpdateQuotaShareOperationSerializer
import aws.sdk.kotlin.services.batch.serde.UpdateServiceEnvironmentOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.UpdateServiceEnvironmentOperationSerializer
import aws.sdk.kotlin.services.batch.serde.UpdateServiceJobOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.UpdateServiceJobOperationSerializer
import aws.sdk.kotlin.services.batch.transform.DescribeSchedulingPoliciesOperationDeserializer
import aws.sdk.kotlin.services.batch.transform.DescribeSchedulingPoliciesOperationSerializer
import aws.sdk.kotlin.services.batch.transform.ListJobsOperationDeserializer
import aws.sdk.kotlin.services.batch.transform.ListJobsOperationSerializer
import aws.sdk.kotlin.services.batch.transform.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.batch.transform.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.batch.transform.UpdateComputeEnvironmentOperationDeserializer
import aws.sdk.kotlin.services.batch.transform.UpdateComputeEnvironmentOperationSerializer
import aws.sdk.kotlin.services.batch.transform.UpdateJobQueueOperationDeserializer
import aws.sdk.kotlin.services.batch.transform.UpdateJobQueueOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import kotlinx.coroutines.future.await

/**
 * The Batch client: each operation writes its request through the operation's serializer, sends it
 * to [Config.endpointUrl] and reads the answer through the operation's deserializer.
 */
public class BatchClient(public val config: Config) {
    public class Config(public val endpointUrl: kotlin.String)

    /**
     * A single JDK client with default settings, created together with this BatchClient and reused
     * by every operation, so connections can be pooled between calls; under the JDK defaults
     * redirects are not followed.
     */
    private val httpClient = HttpClient.newHttpClient()

    /**
     * Like every operation below, this builds a new serializer and deserializer on each call and
     * delegates to execute. The interfaces that pair implements decide at compile time which
     * execute overload runs, and the call suspends until the response is read.
     */
    public suspend fun createJobQueue(input: CreateJobQueueRequest): CreateJobQueueResponse =
        execute(input, CreateJobQueueOperationSerializer(), CreateJobQueueOperationDeserializer())

    /**
     * The example passes queue names in jobQueues and reads the JobQueueDetail entries of the
     * response.
     */
    public suspend fun describeJobQueues(input: DescribeJobQueuesRequest): DescribeJobQueuesResponse =
        execute(input, DescribeJobQueuesOperationSerializer(), DescribeJobQueuesOperationDeserializer())

    /**
     * The example calls this with the plain queue name example-low.
     */
    public suspend fun deleteJobQueue(input: DeleteJobQueueRequest): DeleteJobQueueResponse =
        execute(input, DeleteJobQueueOperationSerializer(), DeleteJobQueueOperationDeserializer())

    /**
     * Its serializer and deserializer come from the transform package, unlike the serde-package
     * pairs used by createJobQueue and deleteJobQueue; execute treats both alike as long as the
     * pair matches one of its two signatures.
     */
    public suspend fun updateJobQueue(input: UpdateJobQueueRequest): UpdateJobQueueResponse =
        execute(input, UpdateJobQueueOperationSerializer(), UpdateJobQueueOperationDeserializer())

    public suspend fun describeComputeEnvironments(input: DescribeComputeEnvironmentsRequest): DescribeComputeEnvironmentsResponse =
        execute(input, DescribeComputeEnvironmentsOperationSerializer(), DescribeComputeEnvironmentsOperationDeserializer())

    /**
     * Another operation whose pair comes from the transform package; describing and deleting
     * compute environments use serde pairs.
     */
    public suspend fun updateComputeEnvironment(input: UpdateComputeEnvironmentRequest): UpdateComputeEnvironmentResponse =
        execute(input, UpdateComputeEnvironmentOperationSerializer(), UpdateComputeEnvironmentOperationDeserializer())

    public suspend fun deleteComputeEnvironment(input: DeleteComputeEnvironmentRequest): DeleteComputeEnvironmentResponse =
        execute(input, DeleteComputeEnvironmentOperationSerializer(), DeleteComputeEnvironmentOperationDeserializer())

    public suspend fun createQuotaShare(input: CreateQuotaShareRequest): CreateQuotaShareResponse =
        execute(input, CreateQuotaShareOperationSerializer(), CreateQuotaShareOperationDeserializer())

    public suspend fun updateQuotaShare(input: UpdateQuotaShareRequest): UpdateQuotaShareResponse =
        execute(input, UpdateQuotaShareOperationSerializer(), UpdateQuotaShareOperationDeserializer())

    public suspend fun deleteQuotaShare(input: DeleteQuotaShareRequest): DeleteQuotaShareResponse =
        execute(input, DeleteQuotaShareOperationSerializer(), DeleteQuotaShareOperationDeserializer())

    public suspend fun listQuotaShares(input: ListQuotaSharesRequest): ListQuotaSharesResponse =
        execute(input, ListQuotaSharesOperationSerializer(), ListQuotaSharesOperationDeserializer())

    public suspend fun createServiceEnvironment(input: CreateServiceEnvironmentRequest): CreateServiceEnvironmentResponse =
        execute(input, CreateServiceEnvironmentOperationSerializer(), CreateServiceEnvironmentOperationDeserializer())

    public suspend fun describeServiceEnvironments(input: DescribeServiceEnvironmentsRequest): DescribeServiceEnvironmentsResponse =
        execute(input, DescribeServiceEnvironmentsOperationSerializer(), DescribeServiceEnvironmentsOperationDeserializer())

    public suspend fun updateServiceEnvironment(input: UpdateServiceEnvironmentRequest): UpdateServiceEnvironmentResponse =
        execute(input, UpdateServiceEnvironmentOperationSerializer(), UpdateServiceEnvironmentOperationDeserializer())

    public suspend fun deleteServiceEnvironment(input: DeleteServiceEnvironmentRequest): DeleteServiceEnvironmentResponse =
        execute(input, DeleteServiceEnvironmentOperationSerializer(), DeleteServiceEnvironmentOperationDeserializer())

    public suspend fun submitServiceJob(input: SubmitServiceJobRequest): SubmitServiceJobResponse =
        execute(input, SubmitServiceJobOperationSerializer(), SubmitServiceJobOperationDeserializer())

    public suspend fun describeServiceJob(input: DescribeServiceJobRequest): DescribeServiceJobResponse =
        execute(input, DescribeServiceJobOperationSerializer(), DescribeServiceJobOperationDeserializer())

    public suspend fun listServiceJobs(input: ListServiceJobsRequest): ListServiceJobsResponse =
        execute(input, ListServiceJobsOperationSerializer(), ListServiceJobsOperationDeserializer())

    public suspend fun updateServiceJob(input: UpdateServiceJobRequest): UpdateServiceJobResponse =
        execute(input, UpdateServiceJobOperationSerializer(), UpdateServiceJobOperationDeserializer())

    public suspend fun createSchedulingPolicy(input: CreateSchedulingPolicyRequest): CreateSchedulingPolicyResponse =
        execute(input, CreateSchedulingPolicyOperationSerializer(), CreateSchedulingPolicyOperationDeserializer())

    /**
     * Describing scheduling policies uses the transform-package pair, while creating, listing and
     * deleting them use the serde package.
     */
    public suspend fun describeSchedulingPolicies(input: DescribeSchedulingPoliciesRequest): DescribeSchedulingPoliciesResponse =
        execute(input, DescribeSchedulingPoliciesOperationSerializer(), DescribeSchedulingPoliciesOperationDeserializer())

    public suspend fun listSchedulingPolicies(input: ListSchedulingPoliciesRequest): ListSchedulingPoliciesResponse =
        execute(input, ListSchedulingPoliciesOperationSerializer(), ListSchedulingPoliciesOperationDeserializer())

    public suspend fun deleteSchedulingPolicy(input: DeleteSchedulingPolicyRequest): DeleteSchedulingPolicyResponse =
        execute(input, DeleteSchedulingPolicyOperationSerializer(), DeleteSchedulingPolicyOperationDeserializer())

    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        execute(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    /**
     * untagResource uses the transform-package pair, while tagResource and listTagsForResource use
     * serde.
     */
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        execute(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        execute(input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    public suspend fun registerJobDefinition(input: RegisterJobDefinitionRequest): RegisterJobDefinitionResponse =
        execute(input, RegisterJobDefinitionOperationSerializer(), RegisterJobDefinitionOperationDeserializer())

    public suspend fun deregisterJobDefinition(input: DeregisterJobDefinitionRequest): DeregisterJobDefinitionResponse =
        execute(input, DeregisterJobDefinitionOperationSerializer(), DeregisterJobDefinitionOperationDeserializer())

    public suspend fun createConsumableResource(input: CreateConsumableResourceRequest): CreateConsumableResourceResponse =
        execute(input, CreateConsumableResourceOperationSerializer(), CreateConsumableResourceOperationDeserializer())

    public suspend fun describeConsumableResource(input: DescribeConsumableResourceRequest): DescribeConsumableResourceResponse =
        execute(input, DescribeConsumableResourceOperationSerializer(), DescribeConsumableResourceOperationDeserializer())

    public suspend fun listConsumableResources(input: ListConsumableResourcesRequest): ListConsumableResourcesResponse =
        execute(input, ListConsumableResourcesOperationSerializer(), ListConsumableResourcesOperationDeserializer())

    public suspend fun deleteConsumableResource(input: DeleteConsumableResourceRequest): DeleteConsumableResourceResponse =
        execute(input, DeleteConsumableResourceOperationSerializer(), DeleteConsumableResourceOperationDeserializer())

    public suspend fun describeJobs(input: DescribeJobsRequest): DescribeJobsResponse =
        execute(input, DescribeJobsOperationSerializer(), DescribeJobsOperationDeserializer())

    public suspend fun submitJob(input: SubmitJobRequest): SubmitJobResponse =
        execute(input, SubmitJobOperationSerializer(), SubmitJobOperationDeserializer())

    /**
     * listJobs takes its pair from the transform package; describeJobs, submitJob, cancelJob and
     * terminateJob use serde.
     */
    public suspend fun listJobs(input: ListJobsRequest): ListJobsResponse =
        execute(input, ListJobsOperationSerializer(), ListJobsOperationDeserializer())

    public suspend fun cancelJob(input: CancelJobRequest): CancelJobResponse =
        execute(input, CancelJobOperationSerializer(), CancelJobOperationDeserializer())

    public suspend fun terminateJob(input: TerminateJobRequest): TerminateJobResponse =
        execute(input, TerminateJobOperationSerializer(), TerminateJobOperationDeserializer())

    public suspend fun listJobsByConsumableResource(input: ListJobsByConsumableResourceRequest): ListJobsByConsumableResourceResponse =
        execute(input, ListJobsByConsumableResourceOperationSerializer(), ListJobsByConsumableResourceOperationDeserializer())

    /**
     * Overload for non-streaming pairs: the whole response body is read as bytes and handed over
     * together with an HttpCall that pairs the sent request with the received response. One
     * ExecutionContext per call is shared by serializer and deserializer, so whatever serialize
     * stores in it is visible while deserializing, and no context is shared between calls. The
     * status code is not inspected here; error replies reach the deserializer like successful
     * ones.
     */
    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val context = ExecutionContext()
        // serialize only fills an HttpRequestBuilder; nothing goes over the network until send.
        val request = serializer.serialize(context, input)
        val response = send(request)
        // HttpCall gets the same builder that send read from, so the deserializer sees the request
        // as it was transmitted.
        return deserializer.deserialize(context, HttpCall(request, response), response.body.bytes)
    }

    /**
     * Overload for pairs that implement the plain HttpSerialize and HttpDeserialize interfaces:
     * the deserializer receives the HttpResponse itself and reads the body on its own. Since send
     * always wraps the body with HttpBody.fromBytes, that body is already fully in memory here
     * too. The context is again created per call and shared by both steps.
     */
    private suspend fun <I, O> execute(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        val context = ExecutionContext()
        // Serialization, sending and deserialization run in one expression, innermost first.
        return deserializer.deserialize(context, send(serializer.serialize(context, input)))
    }

    /**
     * Bridges the smithy request builder to java.net.http. Only the path and query of the
     * builder's URL are used, while scheme, host and port always come from config.endpointUrl, so
     * any host the serializer may have set is ignored.
     */
    private suspend fun send(request: HttpRequestBuilder): HttpResponse {
        // Query parameters are percent-encoded here and joined with "&" in the iteration order of
        // request.url.parameters; for example name "a b" and maxResults 10 become
        // "name=a%20b&maxResults=10".
        val query = request.url.parameters.joinToString("&") { (name, value) -> "${encode(name)}=${encode(value)}" }
        val uri = URI.create(config.endpointUrl.trimEnd('/') + request.url.path.encoded + if (query.isEmpty()) "" else "?$query")
        // A builder without body bytes is sent with noBody(); otherwise the bytes are sent
        // unchanged, and the JDK client sets Content-Length from the array size.
        val body = request.body.bytes?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        // The method name is passed through as text, so GET, POST, PUT and DELETE all take the
        // same path, with the body publisher attached even when it is noBody().
        val builder = HttpRequest.newBuilder(uri).method(request.method.name, body)
        // Each header from the builder is added to the JDK request. The JDK rejects restricted
        // names such as Host, Connection or Content-Length with IllegalArgumentException, so
        // serializers must not set them.
        request.headers.entries.forEach { (name, value) -> builder.header(name, value) }
        // sendAsync returns a CompletableFuture, and await suspends the coroutine until it
        // completes, so no thread sits waiting on the network. The whole body is collected into
        // one byte array, and a failed exchange makes await throw the exception the future
        // completed with.
        val response = httpClient.sendAsync(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        // Every status, including 4xx and 5xx, becomes a normal HttpResponse; headers are copied
        // from the JDK's name-to-values map, and the buffered bytes become the body the
        // deserializers read.
        return HttpResponse(HttpStatusCode(response.statusCode()), Headers(response.headers().map()), HttpBody.fromBytes(response.body()))
    }

    /**
     * URLEncoder applies HTML form encoding, which writes a space as "+" and a literal "+" as
     * "%2B", so replacing "+" afterwards turns only former spaces into "%20". For example "a b+c"
     * becomes "a+b%2Bc" and then "a%20b%2Bc". Non-ASCII characters become percent-encoded UTF-8
     * bytes; letters, digits and . - * _ stay as they are, and "~" becomes "%7E".
     */
    private fun encode(value: kotlin.String): kotlin.String = URLEncoder.encode(value, Charsets.UTF_8).replace("+", "%20")
}
