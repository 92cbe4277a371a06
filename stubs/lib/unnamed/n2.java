package unnamed;

/** Holder of helpers that the renamer merged under the short name n2. */
public final class n2 {
    /** TextRange(start, end), packed as TextRanges packs it. */
    public static long f(int start, int end) {
        return TextRanges.pack(start, end);
    }

    /** stringResource(id) in composition (see Strings). */
    public static String T(int id, androidx.compose.runtime.Composer composer) {
        return Strings.stringResource(id, composer);
    }

    /** The runtime's Updater.set on the node being composed (see Slots.set). */
    public static void Q(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        Slots.set(composer, setter, value);
    }
}
