@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Stand-in for the stdlib's ContinuationImpl under the renamer's name. As the stdlib's coroutine
 * classes do, resumeWith runs invokeSuspend with the raw result (a failure as Result's failure
 * object) and hands the outcome to the completion, unless the body suspended again. A resume goes
 * through the context's dispatcher first, as the stdlib's intercepted() continuation would.
 */
abstract class ContinuationBase(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    /**
     * Never set in this stub; the stdlib's ContinuationImpl caches its intercepted continuation
     * here.
     */
    @JvmField
    var intercepted: Continuation<Any?>? = null

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.fold({ it }, { createFailure(it) })
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resume(raw) })
        } else {
            resume(raw)
        }
    }

    private fun resume(raw: Any?) {
        val outcome = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
