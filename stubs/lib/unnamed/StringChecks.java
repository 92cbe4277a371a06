package unnamed;

import kotlin.text.StringsKt;

/** The stdlib's string tests under the renamer's holder name (kotlin.text.StringsKt). */
public class StringChecks {
    public static boolean startsWith(boolean ignoreCase, String s, String prefix) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(boolean ignoreCase, String s, String suffix) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
