/* The renamer's names for the stdlib's and the runtime's coroutine and state types, and the stdlib's intrinsics. */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as SUSPENDED

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias Resumable = kotlin.coroutines.Continuation<Any?>
typealias CoroutineLambda = SuspendBlock
typealias RestrictedLambda = SuspendBlock
// SuspendLambda, where a file does not import the stdlib's, is SuspendBlock through that file's import alias.
typealias SuspendFunction = (Any?, Any?) -> Any?
typealias Callback0 = () -> Any?
typealias Callback1 = (Any?) -> Any?
typealias Callback2 = (Any?, Any?) -> Any?
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias MutableStateRef = androidx.compose.runtime.MutableState<Any?>
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias ObservableValue = androidx.compose.runtime.MutableState<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** A state's Java accessors, as the files call them from Kotlin. */
fun <T> androidx.compose.runtime.MutableState<T>.getValue(): T = value

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

typealias SuspendState = SuspensionMarker

object SuspensionMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = SUSPENDED
}

object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}

/** The stdlib's intrinsics that the files call under the renamer's names. */
object Logger {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun stateError(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun argumentError(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()
}

typealias Errors = Logger
