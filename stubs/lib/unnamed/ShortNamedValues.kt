/*
 * Small value types that Buttons holds under the renamer's short names: a rectangle, a pair of
 * scale factors, navigation options and their builder, and a resettable state.
 */
package unnamed

/** Rect: left (a), top (b), right (c), bottom (d). */
class oq1(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/** A pair of scale factors, horizontal (a) and vertical (b). */
class e20(@JvmField val a: Float, @JvmField val b: Float)

/** The animations of options being built: enter (a) and exit (b) animation resources, -1 for none. */
class AnimOptions {
    @JvmField
    var a = -1

    @JvmField
    var b = -1
}

/**
 * Navigation options being built (NavOptionsBuilder): launch as single top (b), the destination to
 * pop up to (c, -1 for none), whether that destination goes too (d), whether its state is saved (e),
 * and the animations (a).
 */
class la1 {
    @JvmField
    val a = AnimOptions()

    @JvmField
    var b = false

    @JvmField
    var c = -1

    @JvmField
    var d = false

    @JvmField
    var e = false
}

/** NavOptions: the built options. */
class ka1(
    @JvmField val singleTop: Boolean,
    @JvmField val restoreState: Boolean,
    @JvmField val popUpToId: Int,
    @JvmField val popUpToInclusive: Boolean,
    @JvmField val popUpToSaveState: Boolean,
    @JvmField val enterAnim: Int,
    @JvmField val exitAnim: Int,
)

/** A holder of a state (a) that can be reset to its initial value. */
class mx(@JvmField val a: MutableState<Any?>)

/** The initial value of such a state (a). */
class jx private constructor() {
    companion object {
        @JvmField
        val a = jx()
    }
}
