/*
 * Stand-in for compose-ui's intrinsic measuring types in the shapes that LazyDelegateMeasurer and
 * CacheKey use them under the renamer's names, and the holder that wraps a policy in a lazy value.
 */
package unnamed

/** Something whose intrinsic sizes can be asked for. */
interface IntrinsicMeasurable

/** The scope that intrinsic height queries run in. */
interface IntrinsicMeasureScope

/** A policy answering a measurable's intrinsic sizes. */
interface IntrinsicMeasurePolicy {
    fun minIntrinsicWidth(measurable: IntrinsicMeasurable): Int

    fun maxIntrinsicWidth(measurable: IntrinsicMeasurable): Int

    fun minIntrinsicHeight(measurable: IntrinsicMeasurable, scope: IntrinsicMeasureScope): Int

    fun maxIntrinsicHeight(measurable: IntrinsicMeasurable, scope: IntrinsicMeasureScope): Int
}

object LazyFactory {
    /** The stdlib's lazyOf: a lazy value that is the given value. */
    @JvmStatic
    fun create(value: Any?): Lazy<Any?> = lazyOf(value)
}
