package aws.sdk.kotlin.services.batch.transform

// The older operation deserializers name the error deserializers in this package.
internal typealias ClientExceptionDeserializer = aws.sdk.kotlin.services.batch.serde.ClientExceptionDeserializer
internal typealias ServerExceptionDeserializer = aws.sdk.kotlin.services.batch.serde.ServerExceptionDeserializer
