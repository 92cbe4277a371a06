/*
 * Holders of the exception helpers that the renamer merged under short names (R8's outlined throws
 * of the stdlib's checks, OkHttp's and the files' own), as Buttons and CoroutineUtils call them.
 */
package unnamed

import java.io.IOException

object jf0 {
    /** Intrinsics.checkNotNull's failure. */
    @JvmStatic
    fun t(message: String): Nothing = throw NullPointerException(message)

    /** An I/O failure, such as a handshake that cannot be described. */
    @JvmStatic
    fun f(message: String): Nothing = throw IOException(message)

    @JvmStatic
    fun j(first: String, second: String, third: String, fourth: String, last: Int): Nothing =
        throw IllegalArgumentException(first + second + third + fourth + last.toChar())

    @JvmStatic
    fun n(): Nothing = throw IllegalStateException()
}

object f {
    /** checkNotNull's failure with a message. */
    @JvmStatic
    fun t(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun j(first: String, second: String, last: Int): Nothing = throw IllegalArgumentException(first + second + last.toChar())

    /** require's failure with a message. */
    @JvmStatic
    fun g(message: String): Nothing = throw IllegalArgumentException(message)
}

object qp0 {
    /** Compose's throwIllegalStateException. */
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}

object Checks {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
