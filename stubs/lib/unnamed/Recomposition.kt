@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

/*
 * The runtime's Recomposer and snapshot globals as the files' merged copy of the recomposer's run
 * (ArgContinuation variant 8, the runtime's recompositionRunner) reads them, under the renamer's
 * names. No job reaches that copy: the UI stand-in's host runs the runtime's own recomposer. What
 * the runtime keeps private (the recomposer's lock, state and work, the snapshots' apply observers)
 * is refused. Also the window recomposer's parts (animation duration scale, the runner and its
 * lifecycle) and a renderer's job.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

typealias Recomposer = androidx.compose.runtime.Recomposer

/** The recomposer's loop that its run hosts, given the parent frame clock. */
typealias RecomposeRunner = suspend CoroutineScope.(MonotonicFrameClock) -> Unit

private fun privateState(): Nothing =
    throw UnsupportedOperationException("the runtime keeps this private: the UI stand-in runs the runtime's recomposer")

/** The recomposer's state lock. */
val Recomposer.lock: Any
    get() = privateState()

val Recomposer.closeCause: Throwable?
    get() = privateState()

val Recomposer.stateFlow: StateFlow<androidx.compose.runtime.Recomposer.State>
    get() = currentState

/** The job of the run under way, if any. */
var Recomposer.runnerJob: kotlinx.coroutines.Job?
    get() = privateState()
    set(value) = privateState()

/** deriveStateLocked (the caller holds the lock): the state from the work at hand; the work continuation to resume, if any. */
fun Recomposer.updateState(): CancellableContinuation<Unit>? = privateState()

/** The recomposer's info that the running recomposers list. */
val Recomposer.info: Any
    get() = privateState()

/** knownCompositionsLocked: the compositions that the recomposer composes (the caller holds the lock). */
fun Recomposer.knownCompositions(): List<ControlledComposition> = privateState()

/** compareAndSet of the mutable state flow behind a read-only one (the running recomposers). */
fun StateFlow<*>.compareAndSet(expect: Any?, update: Any?): Boolean =
    (this as MutableStateFlow<Any?>).compareAndSet(expect, update)

/** The running recomposers' persistent ordered set, and its links of previous and next element. */
internal typealias LinkedSet = PersistentOrderedSet<Any?>
internal typealias Link = Links

internal val LinkedSet.links
    get() = hashMap

internal val LinkedSet.first: Any?
    get() = firstElement

internal val LinkedSet.last: Any?
    get() = lastElement

object LinkMarkers {
    @JvmField
    val END: Any = EndOfChain
}

object RecomposerRegistry {
    /** removeRunning: takes a recomposer's info out of the running recomposers. */
    @JvmStatic
    fun unregister(info: Any) {
        (Recomposer.runningRecomposers as MutableStateFlow<PersistentSet<Any?>>).update { it.remove(info) }
    }
}

/** The recomposer's apply observer, as the files build it (captures, kind): notes the changed states as work to do. */
@Suppress("UNUSED_PARAMETER")
fun SnapshotObserver(recomposer: Recomposer, kind: Int): (Set<Any>, Snapshot) -> Unit = { _, _ -> privateState() }

/** The snapshot system's globals: its lock and apply observers, and advancing the global snapshot. */
object SnapshotGlobals {
    @JvmField
    val lock: Any = androidx.compose.runtime.snapshots.lock

    /** What advancing the global snapshot does with the invalid ids: nothing. */
    @JvmField
    val noOpAction: (Any?) -> Unit = {}

    var applyObservers: List<Any?>
        get() = privateState()
        set(value) = privateState()

    /** advanceGlobalSnapshot(action): applies the global snapshot's changes and opens a new one. */
    @JvmStatic
    fun advanceGlobal(action: (Any?) -> Unit): Any? = privateState()
}

/** The handle of an apply observer, as the files build it (captures, kind): disposing removes the observer. */
@Suppress("UNUSED_PARAMETER")
fun ObserverHandle(observer: Any?, kind: Int): androidx.compose.runtime.snapshots.ObserverHandle =
    object : androidx.compose.runtime.snapshots.ObserverHandle {
        // Disposing always throws here, because the applyObservers setter refuses. The runtime's
        // own handle removes the observer under the snapshot lock.
        override fun dispose() {
            synchronized(SnapshotGlobals.lock) { SnapshotGlobals.applyObservers -= observer }
        }
    }

typealias ObserverHandle = androidx.compose.runtime.snapshots.ObserverHandle

/** The run's scoped block, as the files build it (captures, completion, kind): the loop with the parent frame clock. */
@Suppress("UNUSED_PARAMETER")
fun RecomposeBlock(
    runner: RecomposeRunner,
    clock: MonotonicFrameClock,
    completion: Continuation<Any?>?,
    kind: Int
): suspend CoroutineScope.() -> Unit = { runner(this, clock) }

object ScopeBuilders {
    /** coroutineScope(block), with the caller's continuation. */
    @JvmStatic
    fun runScoped(block: suspend CoroutineScope.() -> Unit, continuation: Continuation<Any?>): Any? =
        KotlinUtil.coroutineScope(block, continuation)
}

/** The owner of the window recomposer's animation duration scale. */
interface ScaleHost {
    val scaleTarget: Any?
}

/** The duration scale's value. */
interface ScaleValue {
    fun update(scale: Float)
}

/** MotionDurationScale: the scale factor that animations run at. */
interface ScaledTarget {
    val scale: ScaleValue
}

object ScaleSource {
    /** The system's animator duration scale, as ResourceAccessor follows it. */
    @JvmStatic
    fun observe(context: Context): StateFlow<Any?> =
        ResourceAccessor.getAnimatorDurationScale(context) as StateFlow<Any?>
}

/** The collection of the duration scale into its target, as the files build it (captures, completion, kind). */
@Suppress("UNUSED_PARAMETER")
fun CollectTask(
    flow: StateFlow<Any?>,
    target: ScaledTarget,
    completion: Continuation<Any?>?,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    flow.collect { target.scale.update((it as Number).toFloat()) }
}

/** The window recomposer's runner and the context it runs in. */
interface TaskRunner {
    val context: CoroutineContext
}

/** The runner's work, as the files build it (captures, completion). */
@Suppress("UNUSED_PARAMETER")
fun RunnerTask(runner: TaskRunner, completion: Continuation<Any?>?): suspend CoroutineScope.() -> Any? = {
    throw UnsupportedOperationException("windows get no recomposer of their own: the UI stand-in's host runs it")
}

/** Runs the runner's work in the runner's context, as the files build it (captures, completion). */
@Suppress("UNUSED_PARAMETER")
fun RunnerWrapper(
    runner: TaskRunner,
    task: suspend CoroutineScope.() -> Any?,
    job: kotlinx.coroutines.Job,
    completion: Continuation<Any?>?
): suspend CoroutineScope.() -> Any? = { task() }

/** A lifecycle and its observers. */
interface ObserverHost {
    fun observers(): MutableCollection<Any?>
}

interface ObserverEntry

/** The scope, request, target and listener of an image render. */
interface RenderScope

interface RenderRequest {
    val source: Any?
}

interface RenderTarget

interface RenderListener

/** A render of a source into a target. */
@Suppress("UNUSED_PARAMETER")
class RenderJob(
    scope: RenderScope,
    source: Any?,
    flags: Int,
    owner: RenderScope,
    target: RenderTarget,
    listener: RenderListener,
    hasBitmap: Boolean
) {
    fun run(scope: RenderScope, continuation: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("images are not rendered by the stand-in")
}
