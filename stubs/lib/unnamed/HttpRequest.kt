/*
 * Stand-in for OkHttp's request parts that BillingWrapper's kind 4 (a request) holds under the
 * renamer's names: URL, headers, body, request builder and cache policy (the served OkHttp's). Only
 * what that kind calls; the app's own calls go through the real OkHttp and Retrofit.
 */
package unnamed

import okhttp3.CacheControl

/** A request's URL, kept as its text. */
class RequestUrl(private val text: String) {
    override fun toString(): String = text
}

/** A request's body. */
abstract class RequestPayload

/** An iterator over an array. */
class BaseIterator(private val items: Array<out Any?>) : Iterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean = index < items.size

    override fun next(): Any? {
        if (index >= items.size) throw NoSuchElementException()
        return items[index++]
    }
}

/** A request's headers: names and values in turn. */
class HeaderList(val namesAndValues: Array<String>) {
    fun size(): Int = namesAndValues.size / 2

    /** Each header as a pair of name and value. */
    fun iterator(): Iterator<Any?> =
        BaseIterator(Array(size()) { Pair(namesAndValues[it * 2], namesAndValues[it * 2 + 1]) })

    fun newBuilder(): Builder {
        val result = Builder()
        result.namesAndValues.addAll(namesAndValues)
        return result
    }

    /** Headers being edited: names and values in turn. */
    class Builder {
        val namesAndValues = ArrayList<String>()
    }
}

/** A request being built. flag is carried by the merged constructor; nothing reads it. */
class Builder(val flag: Boolean) {
    var url: RequestUrl? = null
    var method: String? = null
    var body: RequestPayload? = null
    var tags: MutableMap<Any?, Any?>? = null
    var headers: HeaderList.Builder? = null
}

object CacheControls {
    /** The cache policy of the Cache-Control headers, as OkHttp parses them. */
    @JvmStatic
    fun parse(headers: HeaderList): CacheControl =
        okhttp3.CacheControl.parse(okhttp3.Headers.of(*headers.namesAndValues))
}
