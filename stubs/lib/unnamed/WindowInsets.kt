/*
 * Stand-in for androidx.core's window insets parts that ConsumedWindowInsets and
 * SystemBarsController use, under the renamer's names: the compat insets over the platform's, the
 * base of its platform implementation, compat insets values and type masks, and showing or hiding
 * the system bars. The platform's WindowInsets and WindowInsetsController do the work.
 */
package unnamed

import android.graphics.Insets
import android.view.View
import android.view.Window
import android.view.WindowInsets

/** WindowInsetsCompat: the platform insets, through their API 30 implementation. */
class CompatInsets private constructor(platform: WindowInsets) {
    @JvmField
    val impl: PlatformInsetsImpl = ConsumedWindowInsets(this, platform)

    companion object {
        @JvmStatic
        fun fromPlatform(insets: WindowInsets, view: View?): CompatInsets {
            val result = CompatInsets(insets)
            // Unlike androidx's toWindowInsetsCompat, which takes root view insets only from a
            // view attached to a window, any non-null view is passed on here.
            if (view != null) result.impl.applyRootView(view)
            return result
        }
    }
}

/** The implementation of compat insets that is backed by the platform's insets. */
abstract class PlatformInsetsImpl(@JvmField val host: CompatInsets, @JvmField val platformInsets: WindowInsets) {
    abstract fun applyRootView(view: View)

    abstract fun getInsets(typeMask: Int): InsetValues

    abstract fun getInsetsIgnoringVisibility(typeMask: Int): InsetValues

    abstract fun isVisible(typeMask: Int): Boolean
}

/** androidx.core's Insets: the four edges' sizes in pixels. */
class InsetValues(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    companion object {
        @JvmStatic
        fun of(insets: Insets): InsetValues = InsetValues(insets.left, insets.top, insets.right, insets.bottom)
    }
}

/** WindowInsetsCompat.Type's masks, one bit per type, turned into the platform's. */
object InsetTypes {
    @JvmStatic
    fun toPlatform(compatMask: Int): Int {
        var result = 0
        for (bit in 0..8) {
            if (compatMask and (1 shl bit) == 0) continue
            result = result or when (bit) {
                0 -> WindowInsets.Type.statusBars()
                1 -> WindowInsets.Type.navigationBars()
                2 -> WindowInsets.Type.captionBar()
                3 -> WindowInsets.Type.ime()
                4 -> WindowInsets.Type.systemGestures()
                5 -> WindowInsets.Type.mandatorySystemGestures()
                6 -> WindowInsets.Type.tappableElement()
                7 -> WindowInsets.Type.displayCutout()
                else -> WindowInsets.Type.systemOverlays()
            }
        }
        return result
    }
}

/** Shows or hides a window's system bars through its insets controller. */
object SystemBarsApi {
    @JvmStatic
    fun setSystemBarsVisibleApi35(window: Window, visible: Boolean) = setSystemBarsVisibleApi30(window, visible)

    @JvmStatic
    fun setSystemBarsVisibleApi30(window: Window, visible: Boolean) {
        val controller = window.insetsController ?: return
        if (visible) {
            controller.show(WindowInsets.Type.systemBars())
        } else {
            controller.hide(WindowInsets.Type.systemBars())
        }
    }
}
