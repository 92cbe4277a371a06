/*
 * Stand-in for okio's AsyncTimeout queue as CoroutineUtils.scheduleTimeout and takeNextTimeout keep
 * it, under the renamer's names: a timeout node (okio's Timeout, served, with its queue links), the
 * queue's lock, condition and idle time, and the watchdog thread that times out expired nodes.
 */
package unnamed

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

open class TimeoutNode : okio.Timeout() {
    @JvmField
    var next: TimeoutNode? = null

    /** When this node times out, in System.nanoTime terms. */
    @JvmField
    var timeoutAt = 0L

    /** 2 once the watchdog has taken it off the queue. */
    @JvmField
    var state = 0

    fun deadlineNanos(): Long = deadlineNanoTime()

    /** Runs on the watchdog thread when this node's time is up. */
    open fun timedOut() {
    }

    companion object {
        /** The queue's head sentinel; null while no watchdog runs. */
        @JvmField
        var head: TimeoutNode? = null

        @JvmField
        val lock = ReentrantLock()

        @JvmField
        val condition: Condition = lock.newCondition()

        @JvmField
        val idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60)

        @JvmField
        val idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis)
    }
}

/** Takes expired nodes off the queue and times them out; ends when the queue stayed empty for the idle time. */
class WatchdogThread(name: String) : Thread(name) {
    /**
     * Unlike okio's watchdog, which makes itself a daemon thread, this thread keeps the daemon
     * flag that Thread takes from its creator.
     */
    override fun run() {
        while (true) {
            try {
                val expired: TimeoutNode?
                TimeoutNode.lock.lock()
                try {
                    expired = CoroutineUtils.takeNextTimeout()
                    if (expired === TimeoutNode.head) {
                        TimeoutNode.head = null
                        return
                    }
                } finally {
                    TimeoutNode.lock.unlock()
                }
                expired?.timedOut()
            } catch (_: InterruptedException) {
            }
        }
    }
}
