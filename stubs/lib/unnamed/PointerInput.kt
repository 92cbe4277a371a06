/*
 * Stand-in for compose-ui's pointer input and compose-foundation's gestures, interactions and
 * ripples that the files' library code uses under the renamer's names, in the compiled form that
 * passes the caller's continuation by hand. The View stand-in delivers no pointer events (clicks
 * are View listeners), so no job reaches these; the pointer scope is what a pointer input node
 * would hand in. Only what the files call.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/** PointerEventPass. */
enum class StateKind { Initial, Main, Final }

/** PointerInputChange: the pointer's id, its position (a packed offset), whether it is pressed. */
interface PointerChange {
    val id: Long
    val position: Long
    val pressed: Boolean

    fun consume()
}

/** PointerEvent. */
interface PointerEventData {
    val changes: List<Any?>
}

/** PointerInputScope and its AwaitPointerEventScope. */
interface PointerScope {
    /** awaitPointerEvent(pass). */
    fun awaitEvent(pass: StateKind, continuation: Continuation<Any?>): Any?

    /** awaitPointerEventScope(block): runs the block with the scope that awaits this node's events. */
    fun awaitPointerEventScope(block: suspend PointerScope.() -> Any?, continuation: Continuation<Any?>): Any?
}

object PointerGestures {
    /** awaitFirstDown (mask 2: the pass left at its default). */
    @JvmStatic
    fun awaitDown(scope: PointerScope, continuation: Continuation<Any?>, mask: Int): Any? =
        throw UnsupportedOperationException("pointer events are not delivered by the View stand-in")

    /** waitForUpOrCancellation. */
    @JvmStatic
    fun awaitRelease(scope: PointerScope, pass: StateKind, continuation: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("pointer events are not delivered by the View stand-in")
}

object TapGestures {
    /** The press of a tap: the first pressed change. */
    @JvmStatic
    fun awaitPress(scope: PointerScope, continuation: Continuation<Any?>): Any? =
        PointerGestures.awaitDown(scope, continuation, 2)
}

object PointerIds {
    @JvmStatic
    fun equal(id: Long, other: Long): Boolean = id == other
}

/** The pointer that a selection gesture follows: its id (-1 for none) and its position. */
class PointerTracker {
    @JvmField
    var pointerId = -1L

    @JvmField
    var position = 0L
}

/** A gesture detector's node: its pointer state and the channel that its events go to. */
interface GestureNode {
    val pointerState: Any?
    val eventChannel: SendChannel<Any?>?
}

interface GestureConfig

interface TapHandler

interface GestureCallback

interface AnimationHandle

interface GestureState

/** The event that resets a gesture detector's channel after a cancelled gesture. */
class ResetEvent private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ResetEvent()
    }
}

object GestureDetector {
    /** Runs one gesture's block in the pointer scope's event scope. */
    @JvmStatic
    fun detect(scope: PointerScope, block: suspend PointerScope.() -> Any?, continuation: Continuation<Any?>): Any? =
        scope.awaitPointerEventScope(block, continuation)
}

/** The block of one tap-and-drag gesture, as the files build it (captures, completion). */
@Suppress("UNUSED_PARAMETER")
fun GestureBlock(
    secondary: GestureCallback,
    tracker: PointerTracker,
    pointerState: Any?,
    config: GestureConfig,
    animation: AnimationHandle,
    primary: GestureCallback,
    tapHandler: TapHandler,
    completion: Continuation<Any?>?
): suspend PointerScope.() -> Any? = {
    throw UnsupportedOperationException("pointer gestures are not delivered by the View stand-in")
}

/** The block of a transform gesture handler, as the files build it (captures, completion). */
@Suppress("UNUSED_PARAMETER")
fun GestureHandler(
    scope: CoroutineScope,
    onGesture: (Any?, Any?, Any?) -> Any?,
    onEvent: (Any?) -> Any?,
    state: GestureState,
    completion: Continuation<Any?>?
): suspend PointerScope.() -> Any? = {
    throw UnsupportedOperationException("pointer gestures are not delivered by the View stand-in")
}

/** Interaction and its kinds: one that starts (Added) and one that ends an earlier one (Removed). */
interface Interaction

interface Added : Interaction

interface Removed : Interaction {
    val item: Any?
}

/** PressInteraction and its kinds. */
interface PressEvent : Interaction

interface PressStart : PressEvent

interface PressEnd : PressEvent

interface PressCancel : PressEvent

/** A colour's packed value, under the name that the ripple code reads. */
val ColorValue.packed: Long
    get() = value

/** RippleAlpha: the alpha of a pressed ripple. */
interface AlphaSet {
    val pressedAlpha: Float
}

/** A ripple being drawn. */
interface Effect {
    fun start(
        interaction: Interaction,
        bounded: Boolean,
        size: Long,
        radius: Int,
        color: Long,
        alpha: Float,
        onInvalidate: () -> Unit
    )

    fun finish()
}

/** RippleContainer: makes the ripple views of its indication nodes. */
interface EffectFactory {
    fun create(node: IndicationNode): Effect
}

object Effects {
    /** The ripple container of the view that config names. */
    @JvmStatic
    fun factoryFor(config: Any?): EffectFactory =
        throw UnsupportedOperationException("ripples are not drawn by the View stand-in")
}

/** A ripple indication instance. */
interface IndicationNode {
    var factory: EffectFactory?
    val config: Any?
    val bounded: Boolean
    val rippleSize: Long
    val targetRadius: Int
    val colorState: MutableState<Any?>
    val alphaState: MutableState<Any?>
    val onInvalidate: () -> Unit
    val effectState: MutableState<Any?>
    val stateLayer: StateLayer
}

/** A ripple node: handles presses once attached, keeps them pending before. */
interface RippleHostNode {
    val attached: Boolean
    val pending: MutableList<Any?>
    var stateLayer: StateLayer?
    val bounded: Boolean
    val alphaProvider: Any?

    fun handlePress(press: PressEvent)

    fun invalidateDraw()
}

/** The state layer of a ripple: shows the interactions under way. */
@Suppress("UNUSED_PARAMETER")
class StateLayer(bounded: Boolean, alphaProvider: Any?) {
    /**
     * Always throws in this stub. The ripple library's state layer shows the interaction by
     * animating its alpha instead.
     */
    fun handle(interaction: Interaction, scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("ripples are not drawn by the View stand-in")
}

object NodeUtils {
    @JvmStatic
    fun invalidateDraw(node: RippleHostNode) = node.invalidateDraw()

    /** Whether every pointer of the event is released. */
    @JvmStatic
    fun check(event: PointerEventData): Boolean = event.changes.none { (it as PointerChange).pressed }
}

/** Animatable<Offset>: its value, snapTo and animateTo, with the caller's continuation. */
interface OffsetAnimator {
    fun current(): Any?

    fun snapTo(continuation: Continuation<Any?>, target: Offset): Any?

    fun animateTo(target: Offset, continuation: Continuation<Any?>): Any?
}

/** The animation of an offset to its target, as the files build it (captures, completion, kind). */
@Suppress("UNUSED_PARAMETER")
fun AnimateOffsetLambda(
    animator: OffsetAnimator,
    target: Long,
    completion: Continuation<Any?>?,
    kind: Byte
): suspend CoroutineScope.() -> Unit = {
    suspendCoroutineUninterceptedOrReturn<Any?> { animator.animateTo(Offset(target), it) }
}

/** MutableInteractionSource that a clickable's presses go to. */
interface PressTracker

/** A press's start, as the files build it (captures, completion, kind). */
@Suppress("UNUSED_PARAMETER")
fun StateUpdateBlock(
    state: androidx.compose.runtime.MutableState<Any?>,
    offset: androidx.compose.ui.geometry.Offset,
    tracker: PressTracker,
    completion: Continuation<Any?>?,
    kind: Byte
): suspend CoroutineScope.() -> Unit = {
    throw UnsupportedOperationException("press interactions are not tracked by the View stand-in")
}

/** A press's end, released or cancelled, as the files build it (captures, completion). */
@Suppress("UNUSED_PARAMETER")
fun PressEndBlock(
    state: androidx.compose.runtime.MutableState<Any?>,
    released: Boolean,
    tracker: PressTracker,
    completion: Continuation<Any?>?
): suspend CoroutineScope.() -> Unit = {
    throw UnsupportedOperationException("press interactions are not tracked by the View stand-in")
}
