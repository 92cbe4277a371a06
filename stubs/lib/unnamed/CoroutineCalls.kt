/*
 * Stand-in for the continuations that the stdlib's coroutine start helpers (createCoroutineUnintercepted,
 * startCoroutineUninterceptedOrReturn on the JVM) wrap a suspend block in, under the renamer's names.
 * The stdlib keeps them private; these do what they do, on ContinuationBase. Also the step of
 * CoroutineContext.plus's fold.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/** The wrapper of a block started with an empty context: hands the block's outcome to the completion. */
open class DirectCompletion(completion: Continuation<Any?>) : ContinuationBase(completion), ContinuationWrapper {
    override fun invokeSuspend(result: Any?): Any? {
        Results.throwOnFailure(result)
        return result
    }
}

/** The same wrapper under a context of its own. */
class DispatchedCompletion(completion: Continuation<Any?>, private val ownContext: CoroutineContext) :
    DirectCompletion(completion) {
    override val context: CoroutineContext
        get() = ownContext
}

/**
 * A created, not yet started call of a block on a receiver: the first resume runs the block with
 * this continuation, the second hands the block's outcome to the completion.
 */
open class UndispatchedCall(completion: Continuation<Any?>, private val receiver: Any?, private val block: SuspendBlock) :
    ContinuationBase(completion) {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? = when (label) {
        0 -> {
            label = 1
            Results.throwOnFailure(result)
            block.invoke(receiver, this)
        }
        1 -> {
            label = 2
            Results.throwOnFailure(result)
            result
        }
        else -> throw IllegalStateException("This coroutine had already completed")
    }
}

/** The same call under a context of its own. */
class DispatchedCall(completion: Continuation<Any?>, private val ownContext: CoroutineContext, block: SuspendBlock, receiver: Any?) :
    UndispatchedCall(completion, receiver, block) {
    override val context: CoroutineContext
        get() = ownContext
}

/** The step of CoroutineContext.plus's fold: adds one element of the right-hand context to what is built so far. */
@Suppress("UNUSED_PARAMETER")
class FoldOperation(kind: Byte) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext = acc + element
}
