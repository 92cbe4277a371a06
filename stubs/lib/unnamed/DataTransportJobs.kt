/*
 * Stand-in for the Google data transport runtime's parts that NetworkConnectionInfo, TaskDispatcher
 * and TaskRunnable use under the renamer's names: network info, the task dispatcher's listener, and
 * the tasks that TaskRunnable hands on (values to a holder, scheduled work, an event to a connection).
 * No job sends or schedules such work.
 */
package unnamed

import android.util.LongSparseArray
import java.util.concurrent.Executor

/** The base of a network's connection info. */
abstract class NetworkConnectionInfoBase

/** A network type, as the platform's ConnectivityManager numbers it. */
data class NetworkType(val value: Int)

/** A mobile network's subtype, as the platform's TelephonyManager numbers it. */
data class MobileSubtype(val value: Int)

/** Told about the dispatcher's tasks. */
interface TaskListener

/** Takes the values that a task hands it. */
interface TaskStateHolder {
    fun load(values: LongSparseArray<*>)
}

object TaskHelper {
    @JvmStatic
    fun load(holder: TaskStateHolder, values: LongSparseArray<*>) = holder.load(values)
}

/** Work whose outcome is kept. */
abstract class ResultHolder : Runnable

/** Runs work on its executor. */
class Scheduler(@JvmField val executor: Executor) {
    companion object {
        /** How many schedulers there are. */
        @JvmField
        var counter = 0
    }
}

/** The work of a holder as a scheduler runs it. */
class ScheduledTask(private val work: ResultHolder, @JvmField val scheduler: Scheduler) : Runnable {
    override fun run() = work.run()
}

/** Something that happened, to be handed to a connection. */
open class Event

/** Where events go. */
interface Connection {
    fun dispatch(event: Event)
}
