// Stand-in for the client runtime's protocol error helpers: the parsed error details, the response
// rebuilt around an already read body, and the metadata set on a thrown service exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

data class AwsErrorDetails(val code: String?, val message: String?)

fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))

fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    if (exception is ServiceException && errorDetails != null) {
        exception.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode] = errorDetails.code
    }
}

fun Throwable.setAseErrorMetadata(response: HttpResponse, errorDetails: AwsErrorDetails? = null) = setAseErrorMetadata(this, response, errorDetails)
