package aws.sdk.kotlin.services.batch

import aws.sdk.kotlin.services.batch.model.CreateJobQueueRequest
import aws.sdk.kotlin.services.batch.model.CreateJobQueueResponse
import aws.sdk.kotlin.services.batch.model.DeleteJobQueueRequest
import aws.sdk.kotlin.services.batch.model.DeleteJobQueueResponse
import aws.sdk.kotlin.services.batch.model.DeregisterJobDefinitionRequest
import aws.sdk.kotlin.services.batch.model.DeregisterJobDefinitionResponse
import aws.sdk.kotlin.services.batch.model.DescribeJobQueuesRequest
import aws.sdk.kotlin.services.batch.model.DescribeJobQueuesResponse
import aws.sdk.kotlin.services.batch.model.RegisterJobDefinitionRequest
import aws.sdk.kotlin.services.batch.model.RegisterJobDefinitionResponse
import aws.sdk.kotlin.services.batch.serde.CreateJobQueueOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.CreateJobQueueOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DeleteJobQueueOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DeleteJobQueueOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DeregisterJobDefinitionOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DeregisterJobDefinitionOperationSerializer
import aws.sdk.kotlin.services.batch.serde.DescribeJobQueuesOperationDeserializer
import aws.sdk.kotlin.services.batch.serde.DescribeJobQueuesOperationSerializer
import aws.sdk.kotlin.services.batch.serde.RegisterJobDefinitionOperationSerializer
import aws.sdk.kotlin.services.batch.transform.RegisterJobDefinitionOperationDeserializer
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
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * The Batch client: each operation writes its request through the operation's serializer, sends it
 * to [Config.endpointUrl] and reads the answer through the operation's deserializer.
 */
public class BatchClient(public val config: Config) {
    public class Config(public val endpointUrl: kotlin.String)

    private val httpClient = HttpClient.newHttpClient()

    public suspend fun createJobQueue(input: CreateJobQueueRequest): CreateJobQueueResponse =
        execute(input, CreateJobQueueOperationSerializer(), CreateJobQueueOperationDeserializer())

    public suspend fun describeJobQueues(input: DescribeJobQueuesRequest): DescribeJobQueuesResponse =
        execute(input, DescribeJobQueuesOperationSerializer(), DescribeJobQueuesOperationDeserializer())

    public suspend fun deleteJobQueue(input: DeleteJobQueueRequest): DeleteJobQueueResponse =
        execute(input, DeleteJobQueueOperationSerializer(), DeleteJobQueueOperationDeserializer())

    public suspend fun registerJobDefinition(input: RegisterJobDefinitionRequest): RegisterJobDefinitionResponse =
        execute(input, RegisterJobDefinitionOperationSerializer(), RegisterJobDefinitionOperationDeserializer())

    public suspend fun deregisterJobDefinition(input: DeregisterJobDefinitionRequest): DeregisterJobDefinitionResponse =
        execute(input, DeregisterJobDefinitionOperationSerializer(), DeregisterJobDefinitionOperationDeserializer())

    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        val response = send(request)
        return deserializer.deserialize(context, HttpCall(request, response), response.body.bytes)
    }

    private suspend fun <I, O> execute(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        val context = ExecutionContext()
        return deserializer.deserialize(context, send(serializer.serialize(context, input)))
    }

    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserialize<O>): O {
        val context = ExecutionContext()
        return deserializer.deserialize(context, send(serializer.serialize(context, input)))
    }

    private suspend fun send(request: HttpRequestBuilder): HttpResponse {
        val query = request.url.parameters.joinToString("&") { (name, value) -> "${encode(name)}=${encode(value)}" }
        val uri = URI.create(config.endpointUrl.trimEnd('/') + request.url.path.encoded + if (query.isEmpty()) "" else "?$query")
        val body = request.body.bytes?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        val builder = HttpRequest.newBuilder(uri).method(request.method.name, body)
        request.headers.entries.forEach { (name, value) -> builder.header(name, value) }
        val response = httpClient.sendAsync(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        return HttpResponse(HttpStatusCode(response.statusCode()), Headers(response.headers().map()), HttpBody.fromBytes(response.body()))
    }

    private fun encode(value: kotlin.String): kotlin.String = URLEncoder.encode(value, Charsets.UTF_8).replace("+", "%20")
}
