// Stand-in for the client runtime's byte-array request body (the older form of HttpBody.fromBytes).
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

class ByteArrayContent(bytes: ByteArray) : HttpBody(bytes)
