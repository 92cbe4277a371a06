package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow

/** kotlinx.coroutines' builders under the renamer's holder name. */
object Coroutines {
    /**
     * MutableSharedFlow(extraBufferCapacity = capacity) in the call form of its defaults mask: mask 5
     * leaves replay and the overflow policy at their defaults.
     */
    @JvmStatic
    fun newFlow(capacity: Int, mask: Int, marker: Any?): MutableSharedFlow<Any?> =
        MutableSharedFlow(extraBufferCapacity = capacity)

    @JvmStatic
    fun newDeferred(): CompletableDeferred<Any?> = CompletableDeferred()

    /** launch with the default start, as CoroutineLauncher.launch. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        CoroutineLauncher.launch(scope, context, block, mask)
}

/**
 * A deferred's suspending await as the files call it, with the caller's continuation: returns the
 * value, or COROUTINE_SUSPENDED and resumes the continuation with the value later.
 */
fun Deferred<*>.await(continuation: Continuation<Any?>): Any? =
    suspend { await() }.startCoroutineUninterceptedOrReturn(continuation)
