/*
 * Stand-in for the parts of a listenable future (androidx.concurrent's AbstractFuture) that the
 * lock-based atomic helpers of CoroutineUtils and SystemBarsController update, under the renamer's names.
 */
package unnamed

import java.util.concurrent.Executor

/** AbstractFuture's AtomicHelper: the updates of a future's listeners, value and waiters. */
interface AtomicOps

/** A future's fields that the helpers compare and set. */
open class Sync {
    @JvmField
    @Volatile
    var listeners: ListenerNode? = null

    @JvmField
    @Volatile
    var value: Any? = null

    @JvmField
    @Volatile
    var waiters: Waiter? = null
}

/** A listener of a future: a task and the executor it runs on. */
class ListenerNode(@JvmField val task: Runnable?, @JvmField val executor: Executor?) {
    companion object {
        /** Marks a future whose listeners have been run; no listener is added after it. */
        @JvmField
        val TOMBSTONE = ListenerNode(null, null)
    }
}

/** A thread waiting for a future, linked to the next waiter. */
class Waiter {
    @JvmField
    @Volatile
    var thread: Thread? = null

    @JvmField
    @Volatile
    var next: Waiter? = null
}
