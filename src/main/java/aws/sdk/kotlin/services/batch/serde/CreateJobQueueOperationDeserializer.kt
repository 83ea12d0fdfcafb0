package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CreateJobQueueResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateJobQueueOperationDeserializer: HttpDeserializer.NonStreaming<CreateJobQueueResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateJobQueueResponse {
            
    // Any non-success status throws here, because throwCreateJobQueueError never returns, so the
    // builder below only ever sees successful responses.
    if (!call.response.status.isSuccess()) throwCreateJobQueueError(context, call, payload)

            val builder = CreateJobQueueResponse.Builder()
            
    // With no payload the builder keeps its defaults.
    if (payload != null) deserializeCreateJobQueueOperationBody(builder, payload)

         
        // Runs after the body is read and before build, so its changes apply to the returned
        // response.
        builder.correctErrors()
        return builder.build()
        }
    }
