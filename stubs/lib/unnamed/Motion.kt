/*
 * Stand-in for the moving parts that the files' library code uses under the renamer's names:
 * compose-foundation's animated scroll into view, navigation-compose's predictive back gesture,
 * and animation-core's seekable transitions. The View stand-in scrolls, navigates and animates none
 * of these, so no job reaches them. Only what the files call.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

/** ScrollScope: scrolls by a number of pixels and answers how many it consumed. */
interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** A request to bring a rectangle into view. */
interface ScrollRequest

/** Works out how far the view must still scroll for a request. */
interface ScrollController {
    fun resolve(request: ScrollRequest): Float
}

/** The animation that scrolls to a target: it calls the step before and the callback after each frame. */
interface ScrollSession {
    var target: Float

    fun run(step: (Float) -> Unit, afterFrame: () -> Unit, continuation: Continuation<Any?>): Any?
}

/**
 * The step before a frame, as the files build it (captures, kind): scrolls by the delta, and cancels
 * the animation's job when the scroll was not consumed.
 */
@Suppress("UNUSED_PARAMETER")
fun ScrollStep(controller: ScrollController, job: Job, scope: ScrollScope, kind: Int): (Float) -> Unit = { delta ->
    val consumed = scope.scrollBy(delta)
    if (abs(delta - consumed) > 0.5f) {
        job.cancel("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)")
    }
}

/** The callback after a frame, as the files build it (captures, kind): takes the request's new target. */
@Suppress("UNUSED_PARAMETER")
fun ScrollCallback(controller: ScrollController, session: ScrollSession, request: ScrollRequest, kind: Int): () -> Unit = {
    session.target = controller.resolve(request)
}

/** BackEventCompat: how far the back gesture has gone, from 0 to 1. */
interface BackEvent {
    val progress: Float
}

interface BackStackEntry

/** The navigator of a back stack: readies an entry's transition and pops an entry. */
interface BackStackNavigator {
    fun prepareTransition(entry: BackStackEntry)

    fun pop(entry: BackStackEntry, saveState: Boolean)
}

/** The progress of the back gesture's seekable transition. */
interface ProgressState {
    fun setProgress(progress: Float)
}

/** The collector of the back gesture's events: follows their progress while the stack has an entry to go back to. */
fun BackProgressCollector(
    backStack: MutableState<Any?>,
    inProgress: MutableState<Any?>,
    progress: ProgressState
): FlowSink = FlowSink { event, _ ->
    if ((backStack.value as List<*>).size > 1) {
        inProgress.value = true
        progress.setProgress((event as BackEvent).progress)
    }
    Unit
}

/** The transition that a seekable transition state drives. */
interface TransitionHost {
    fun onTransitionEnd()

    fun updateTarget(target: Any?)

    fun setPlayTimeNanos(nanos: Long)

    fun updateFraction(fraction: Float)
}

/** SeekableTransitionState. */
interface SeekableState {
    val currentState: MutableState<Any?>
    val targetState: MutableState<Any?>
    var lastFrameTimeNanos: Long

    fun cancelAnimations()

    fun setFraction(fraction: Float)

    fun onTargetChanged(target: Any?)

    fun awaitCompletion(continuation: Continuation<Any?>): Any?
}

/** The animation of a seekable transition to its target, as the files build it (captures, completion). */
@Suppress("UNUSED_PARAMETER")
fun SeekAnimationBlock(
    state: SeekableState,
    target: Any?,
    transition: TransitionHost,
    completion: Continuation<Any?>?
): suspend CoroutineScope.() -> Any? = {
    throw UnsupportedOperationException("seekable transitions are not animated by the View stand-in")
}
