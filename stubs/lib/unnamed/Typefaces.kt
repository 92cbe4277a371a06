/* Stand-in for Compose text's typeface resolution for spans, which ComposeScreenContent uses: plain holders. */
package unnamed

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** What a span's typeface resolution gets from the text layout: the resolver's state. */
class FontContext(@JvmField val resolverState: FontResolverState)

/** The font family resolver and the list of its last results, newest first. */
class FontResolverState(@JvmField val resolver: Any?) {
    @JvmField
    var lastResult: TypefaceNode? = null
}

/** FontFamily.Resolver: a typeface for a family, weight, style and synthesis. */
interface FontFamilyResolver {
    fun resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): TypefaceResult
}

/** A resolved typeface; value is the android Typeface. Immutable: one that will not change (not loaded later). */
open class TypefaceResult(@JvmField val value: Any?) {
    class Immutable(value: Any?) : TypefaceResult(value)
}

/** One entry of the resolver's result list. */
class TypefaceNode(@JvmField val result: TypefaceResult, @JvmField val next: TypefaceNode?) {
    @JvmField
    val value: Any? = result.value
}

/** A span that draws and measures its range in the given typeface. */
class TypefaceSpan(private val typeface: Typeface, @Suppress("UNUSED_PARAMETER") kind: Byte) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
