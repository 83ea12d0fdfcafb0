/*
 * Builds ClientException values from error responses. It has two entry points: one takes the body
 * as a byte array that has already been read, and one reads the body from the HttpResponse itself.
 * Both fill the same builder shape through deserializeClientExceptionError and then run
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ClientException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ClientExceptionDeserializer : HttpDeserializer.NonStreaming<ClientException>, HttpDeserialize<ClientException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClientException {
        val builder = ClientException.Builder()
        // A null payload leaves message null rather than failing, so an empty error body still
        // yields an exception object.
        if (payload != null) deserializeClientExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ClientException {
        val builder = ClientException.Builder()
        // The body is read in full before parsing. If readAll returns null, parsing is skipped and
        // the exception is built without a message.
        response.body.readAll()?.let { deserializeClientExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Parses the payload as JSON and copies only the message field. Any other field in the error body
 * is skipped, so extra fields do not stop the read.
 */
private fun deserializeClientExceptionError(builder: ClientException.Builder, payload: ByteArray) {
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated message field overwrites the earlier value, so the last one in the
                // payload wins.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
