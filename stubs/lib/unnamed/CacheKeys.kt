/*
 * Stand-in for the helpers that CacheKey's equals and hashCode call under the renamer's names
 * (kotlin.time.Duration's equality and hash, a data class's hash folding) and the options type it holds.
 */
package unnamed

/** The options part of a cache key; compared with equals. */
open class CacheOptions

object HashDefaults {
    /** The start of a hash fold. */
    const val SEED: Int = 0
}

object TimeValues {
    /** Duration equality: two durations in the same packed form are equal. */
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first == second
}

object HashUtils {
    /** Adds a long's hash to a fold so far, then multiplies, as a data class's hashCode does. */
    @JvmStatic
    fun hashCombine(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
