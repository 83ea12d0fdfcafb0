// Stand-in for the client runtime's percent-encoding of URL path segments and path labels.
package aws.smithy.kotlin.runtime.text.encoding

class PercentEncoding private constructor(private val kept: String) {
    fun encode(value: String): String = buildString {
        for (b in value.toByteArray(Charsets.UTF_8)) {
            val c = (b.toInt() and 0xff).toChar()
            if (c.isLetterOrDigit() && c.code < 128 || c in UNRESERVED || c in kept) append(c) else append("%%%02X".format(b.toInt() and 0xff))
        }
    }

    companion object {
        private const val UNRESERVED = "-._~"
        val Path = PercentEncoding("!$&'()*+,;=:@")
        val SmithyLabel = PercentEncoding("")
    }
}
