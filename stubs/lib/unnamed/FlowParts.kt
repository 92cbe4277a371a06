@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Stand-in for kotlinx.coroutines' flow and channel internals that the files' library code calls
 * under the renamer's names, in the compiled form that passes the caller's continuation by hand:
 * collectors (distinctUntilChanged's, first's), the flow collect, deferred await and channel receive
 * that such callers await, the builders' holders, the stdlib helpers they use, and the scatter set
 * that a flow emits from. Suspending calls go to the real kotlinx.coroutines.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/** FlowCollector in its compiled form: emit takes the caller's continuation and may return COROUTINE_SUSPENDED. */
fun interface FlowSink {
    fun emit(value: Any?, callback: Continuation<Any?>): Any?
}

/** Flow.collect into such a collector, with the caller's continuation. */
fun Flow<Any?>.collect(sink: FlowSink, continuation: Continuation<Any?>): Any? =
    suspend {
        collect { value -> suspendCoroutineUninterceptedOrReturn<Any?> { sink.emit(value, it) } }
    }.startCoroutineUninterceptedOrReturn(continuation)

/** Deferred.await, with the caller's continuation. */
fun Deferred<*>.await(continuation: Continuation<Any?>): Any? =
    suspend { await() }.startCoroutineUninterceptedOrReturn(continuation)

/** Ref.ObjectRef: the box that distinctUntilChanged and first keep their value in. */
typealias ValueBox = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** DistinctFlowImpl, the flow whose collector drops repeated values. */
interface DistinctFlow

object Symbols {
    /** The NULL symbol: no value stored yet. */
    @JvmField
    val UNSET: Any = kotlinx.coroutines.flow.internal.NULL
}

/** The continuation of a collector's emit: its label and the result it resumes with. */
abstract class EmitContinuation(
    @JvmField val dispatcher: ActionDispatcher,
    completion: Continuation<Any?>?
) : ContinuationBase(completion) {
    @JvmField
    var label = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return dispatcher.emit(null, this)
    }
}

/** The continuation of the distinct collector's emit. */
class DistinctContinuation(dispatcher: ActionDispatcher, completion: Continuation<Any?>?) :
    EmitContinuation(dispatcher, completion)

/** The continuation of first's collector, with the owner and value kept across the predicate. */
class PredicateContinuation(dispatcher: ActionDispatcher, completion: Continuation<Any?>?) :
    EmitContinuation(dispatcher, completion) {
    @JvmField
    var owner: Any? = null

    @JvmField
    var value: Any? = null
}

/** AbortFlowException: stops a collection once first has its match; owner tells whose it is. */
class ActionDispatcherException(@JvmField val owner: Any) :
    CancellationException("Flow was aborted, no more elements needed")

/** The receive side of a channel, in the compiled form. */
interface FlowSource<T> {
    fun iterator(): ChannelCursor

    /** tryReceive: the next element, or FailedResult when none is waiting. */
    fun poll(): Any?
}

/** ChannelIterator: hasNext takes the caller's continuation. */
interface ChannelCursor {
    fun hasNext(continuation: Continuation<Any?>): Any?

    fun next(): Any?
}

/** ChannelResult.Failed: what a receive gives when no element is waiting. */
object FailedResult

/** The consumer of a channel's elements. */
interface EventConsumer

/** The handler coroutine of one channel element, as the files build it (captures, completion, kind). */
@Suppress("UNUSED_PARAMETER")
fun ViewModelTaskCoroutine(
    key: Any?,
    consumer: EventConsumer,
    first: MutableState<Any?>,
    second: MutableState<Any?>,
    completion: Continuation<Any?>?,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    throw UnsupportedOperationException("the channel consumer's element handler is not part of the stand-in")
}

/** kotlinx.coroutines' builders, in the call form of their defaults mask. */
object CoroutineLauncher {
    /** launch(context, block) with the default start; mask 3 leaves context and start at their defaults. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /**
     * MutableSharedFlow(extraBufferCapacity = capacity); mask 5 leaves replay and the overflow
     * policy at their defaults.
     */
    @JvmStatic
    fun newFlow(capacity: Int, mask: Int, marker: Any?): MutableSharedFlow<Any?> =
        MutableSharedFlow(extraBufferCapacity = capacity)

    @JvmStatic
    fun newDeferred(): CompletableDeferred<Any?> = CompletableDeferred()

    /** withContext, with the caller's continuation. */
    @JvmStatic
    fun runWithContext(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Any?,
        continuation: Continuation<Any?>
    ): Any? = suspend { withContext(context, block) }.startCoroutineUninterceptedOrReturn(continuation)

    /** Channel(capacity); mask 6 leaves the overflow policy and the undelivered-element handler at their defaults. */
    @JvmStatic
    fun channel(capacity: Int, mask: Int, marker: Any?): kotlinx.coroutines.channels.Channel<Any?> =
        kotlinx.coroutines.channels.Channel(capacity)

    /** HandlerCompat.createAsync: a handler whose messages are not held back by sync barriers. */
    @JvmStatic
    fun handlerFor(looper: android.os.Looper): android.os.Handler = android.os.Handler.createAsync(looper)
}

typealias Launchers = CoroutineLauncher
typealias Coroutines = CoroutineLauncher

/** kotlinx.coroutines' coroutineScope for hand-written continuations. */
object KotlinUtil {
    /** coroutineScope(block), with the caller's continuation. */
    @JvmStatic
    fun coroutineScope(block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.coroutineScope(block) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** ScatterSet's storage: a metadata word per group of 8 slots, and the slots' elements. */
interface ScatterSlots {
    val metadata: LongArray
    val elements: Array<Any?>
}

/** The owner of the scatter set that a flow emits the elements of. */
interface ByteTable {
    val set: ScatterSlots
}

/** Where the flow notes the slot index of the element it emits. */
interface ByteWriter {
    var current: Int
}

typealias JobUtils = CoroutineUtils
