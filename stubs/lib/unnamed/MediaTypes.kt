/*
 * Stand-in for OkHttp 4's MediaType as Buttons.parseMediaType builds it, under the renamer's short
 * name: the text it was parsed from, its lowercased type, its parameters' names and values in turn,
 * and the patterns of "type/subtype" (d) and of one "; name=value" parameter (e), after RFC 7231's
 * tokens and quoted strings.
 */
package unnamed

import java.util.regex.Pattern

class t41(
    @JvmField val mediaType: String,
    @JvmField val type: String,
    @JvmField val parameterNamesAndValues: Array<String>,
) {
    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#\$%&'*+.^_`{|}~]+)"

        @JvmField
        val d: Pattern = Pattern.compile("$TOKEN/$TOKEN")

        @JvmField
        val e: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|\"([^\"]*)\"))?")
    }
}
