package unnamed;

/** Holder of helpers that the renamer merged under the short name mr: messages and the exceptions they go in. */
public final class mr {
    /** The exception that a failed state check throws. */
    public static IllegalStateException h(String message) {
        return new IllegalStateException(message);
    }

    /** A message under construction: prefix, value, suffix. */
    public static StringBuilder r(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String m(String prefix, int value) {
        return prefix + value;
    }

    /** The composite key hash branch of a node's updater (see Insert.updateIfChanged). */
    public static void u(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        Insert.updateIfChanged(hash, composer, value, setter);
    }
}
