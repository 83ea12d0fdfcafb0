// Stand-in for the client runtime's older label encoding of a path segment.
package aws.smithy.kotlin.runtime.http.util

import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

fun String.encodeLabel(): String = PercentEncoding.SmithyLabel.encode(this)
