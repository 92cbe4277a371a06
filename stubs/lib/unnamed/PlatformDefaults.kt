/*
 * Stand-in for the platform default that DefaultConfigHolder makes, under the renamer's names: it
 * only exists on Android's own runtime, and what it builds there is not part of the files.
 */
package unnamed

/** A default that is built only where the platform offers it; value holds what was built. */
@Suppress("UNUSED_PARAMETER")
class DefaultConfig(kind: Byte, flag: Boolean) {
    @JvmField
    var value: Any? = null

    fun create(): Any = throw UnsupportedOperationException("the platform default is not part of the files")
}

object Platform {
    /** Whether this runs on Android's own runtime (not on the JVM, as under Robolectric). */
    @JvmStatic
    fun isAvailable(): Boolean = System.getProperty("java.vm.name") == "Dalvik"
}
