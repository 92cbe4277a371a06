/*
 * Small value types that Buttons holds: a rectangle, a pair of scale factors, navigation options
 * and their builder, and a resettable state.
 */
package unnamed

/** Rect: its four edges. */
class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** ScaleFactor: a pair of scale factors, horizontal and vertical. */
class ScaleFactor(@JvmField val scaleX: Float, @JvmField val scaleY: Float)

/** The animations of options being built: enter and exit animation resources, -1 for none. */
class AnimOptions {
    @JvmField
    var enter = -1

    @JvmField
    var exit = -1
}

/**
 * Navigation options being built (NavOptionsBuilder): launch as single top, the destination to
 * pop up to (-1 for none), whether that destination goes too, whether its state is saved, and the
 * animations.
 */
class NavOptionsBuilder {
    @JvmField
    val anim = AnimOptions()

    @JvmField
    var launchSingleTop = false

    @JvmField
    var popUpToId = -1

    @JvmField
    var inclusive = false

    @JvmField
    var saveState = false
}

/** NavOptions: the built options. */
class NavOptions(
    @JvmField val singleTop: Boolean,
    @JvmField val restoreState: Boolean,
    @JvmField val popUpToId: Int,
    @JvmField val popUpToInclusive: Boolean,
    @JvmField val popUpToSaveState: Boolean,
    @JvmField val enterAnim: Int,
    @JvmField val exitAnim: Int,
)

/** A holder of a state that can be reset to its initial value. */
class ResettableState(@JvmField val state: MutableState<Any?>)

/** The initial value of such a state. */
class InitialValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE = InitialValue()
    }
}
