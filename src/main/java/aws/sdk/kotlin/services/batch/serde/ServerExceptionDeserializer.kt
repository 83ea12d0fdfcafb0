/*
 * Turns an error response into a ServerException through two entry points. One is given the body
 * already read as bytes; the other reads the body itself. Both start a fresh builder, let
 * deserializeServerExceptionError fill it from the bytes when there are any, then call
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ServerException
import aws.sdk.kotlin.services.batch.transform.deserializeServerExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServerExceptionDeserializer : HttpDeserializer.NonStreaming<ServerException>, HttpDeserialize<ServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServerException {
        val builder = ServerException.Builder()
        // A null payload skips parsing, so the exception is built from an empty builder after
        // correctErrors.
        if (payload != null) deserializeServerExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ServerException {
        val builder = ServerException.Builder()
        // readAll suspends while the body is read. A null result skips parsing, just as a null
        // payload does in the non-streaming path.
        response.body.readAll()?.let { deserializeServerExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
