/*
 * The exception helpers that Buttons and CoroutineUtils call (R8's outlined throws of the stdlib's
 * checks, OkHttp's and the files' own).
 */
package unnamed

import java.io.IOException

object Checks {
    /** Intrinsics.checkNotNull's failure. */
    @JvmStatic
    fun nullPointer(message: String): Nothing = throw NullPointerException(message)

    /** An I/O failure, such as a handshake that cannot be described. */
    @JvmStatic
    fun io(message: String): Nothing = throw IOException(message)

    /** checkNotNull's failure with a message; also Compose's throwIllegalStateException. */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalState(): Nothing = throw IllegalStateException()

    /** require's failure with a message. */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalArgument(first: String, second: String, last: Int): Nothing =
        throw IllegalArgumentException(first + second + last.toChar())

    @JvmStatic
    fun illegalArgument(first: String, second: String, third: String, fourth: String, last: Int): Nothing =
        throw IllegalArgumentException(first + second + third + fourth + last.toChar())
}
