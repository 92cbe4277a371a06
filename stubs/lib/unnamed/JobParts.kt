/*
 * Stand-in for kotlinx.coroutines' job internals that EmptyState, DismissHandler and
 * SuspendContinuation use under the renamer's names: a job's incomplete state and its listener
 * list, a completion handler, the COROUTINE_SUSPENDED marker, and the suspending call that
 * SuspendContinuation resumes, whose body no file holds.
 */
package unnamed

/** Incomplete: the state of a job that has not completed; its listeners, when it keeps any. */
interface ScreenState {
    val fallback: Fallback?

    val isActive: Boolean
}

/** NodeList: the listeners of a job's state. */
class Fallback

/** CompletionHandler: told when a job completes, with the cause of a failure or cancellation. */
interface CompletionCallback {
    fun handle(cause: Throwable?)
}

object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object SuspendRunner {
    /** The suspending call that SuspendContinuation belongs to; no file holds its body. */
    @JvmStatic
    fun run(first: Any?, second: Any?, continuation: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("the suspending call of SuspendContinuation is not part of the files")
}
