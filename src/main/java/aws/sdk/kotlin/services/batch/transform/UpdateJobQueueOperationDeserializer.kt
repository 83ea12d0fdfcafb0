package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.UpdateJobQueueResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateJobQueueOperationDeserializer : HttpDeserialize<UpdateJobQueueResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateJobQueueResponse {
                    // Error statuses go to throwUpdateJobQueueError before the body is read.
                    if (!response.status.isSuccess()) {
                        throwUpdateJobQueueError(context, response)
                    }
                    
    val builder = UpdateJobQueueResponse.Builder()
    val payload = response.body.readAll()
    // A missing body is not an error: the response is built with every field left unset.
    if (payload != null) {
            deserializeUpdateJobQueueOperationBody(builder, payload)
    }

        return builder.build()
    }
}
