/*
 * Stand-in for androidx.core / AppCompat helpers that Buttons calls under the renamer's short names:
 * tracing (TraceCompat), a bundle's typed parcelable (BundleCompat), the drawable loader
 * (ResourceManagerInternal) and the focus search predicates (View's next-focus lookups). The
 * platform's own APIs do the work.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.os.Trace
import android.view.View

object qw {
    /** Trace.isEnabled, from API 29. */
    @JvmStatic
    fun b(): Boolean = Trace.isEnabled()
}

/** The parcelable type that Buttons.getParcelableCompat reads from a bundle. */
abstract class i2 : Parcelable

object q1 {
    /** Bundle.getParcelable(key, type), from API 33. */
    @JvmStatic
    fun c(key: String, bundle: Bundle): Any? = bundle.getParcelable(key, i2::class.java)
}

/** The shared drawable loader; d is its one instance. */
class ys1 {
    /** The drawable of a resource, or null when there is none. */
    fun b(context: Context, resId: Int): Drawable? =
        try {
            context.getDrawable(resId)
        } catch (e: Resources.NotFoundException) {
            null
        }

    companion object {
        @JvmField
        var d: ys1? = null
    }
}

/** Matches the view with the given id; kind tells which of the merged predicates it is. */
class n7(private val id: Int, @JvmField val kind: Byte) : (Any?) -> Any {
    override fun invoke(p: Any?): Any = (p as View).id == id
}

/** Matches the view whose next-focus-forward view, looked up from it inside root, is current. */
class k8(private val root: View, private val current: View, @JvmField val kind: Byte) : (Any?) -> Any {
    override fun invoke(p: Any?): Any = Buttons.findNextFocus(p as View, root, 2) === current
}
