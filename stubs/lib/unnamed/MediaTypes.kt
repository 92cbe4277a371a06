/*
 * Stand-in for OkHttp 4's MediaType as Buttons.parseMediaType builds it: the text it was parsed
 * from, its lowercased type, its parameters' names and values in turn, and the patterns of
 * "type/subtype" and of one "; name=value" parameter, after RFC 7231's tokens and quoted strings.
 */
package unnamed

import java.util.regex.Pattern

class MediaType(
    @JvmField val mediaType: String,
    @JvmField val type: String,
    @JvmField val parameterNamesAndValues: Array<String>,
) {
    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#\$%&'*+.^_`{|}~]+)"

        @JvmField
        val TYPE_SUBTYPE: Pattern = Pattern.compile("$TOKEN/$TOKEN")

        @JvmField
        val PARAMETER: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|\"([^\"]*)\"))?")
    }
}
