/*
 * Stand-in for androidx.core / AppCompat helpers that Buttons calls: a bundle's parcelable type,
 * the drawable loader (ResourceManagerInternal) and the focus search predicates (View's next-focus
 * lookups). The platform's own APIs do the work.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.View

/** The parcelable type that Buttons.getParcelableCompat reads from a bundle. */
abstract class i2 : Parcelable

/** The shared drawable loader (AppCompat's ResourceManagerInternal); instance is its one instance. */
class ResourceManagerInternal {
    /** The drawable of a resource, or null when there is none. */
    fun getDrawable(context: Context, resId: Int): Drawable? =
        try {
            context.getDrawable(resId)
        } catch (e: Resources.NotFoundException) {
            // Null for a missing resource in this stub; AppCompat's loader throws instead.
            null
        }

    companion object {
        @JvmField
        var instance: ResourceManagerInternal? = null
    }
}

/** Matches the view with the given id; kind tells which of the merged predicates it is. */
class ViewIdMatcher(private val id: Int, @JvmField val kind: Byte) : (Any?) -> Any {
    override fun invoke(p: Any?): Any = (p as View).id == id
}

/** Matches the view whose next-focus-forward view, looked up from it inside root, is current. */
class NextFocusMatcher(private val root: View, private val current: View, @JvmField val kind: Byte) : (Any?) -> Any {
    override fun invoke(p: Any?): Any = Buttons.findNextFocus(p as View, root, 2) === current
}
