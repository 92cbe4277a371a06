package unnamed;

import kotlin.text.StringsKt;

/** The stdlib's string trimming helpers under the renamer's holder name (kotlin.text.StringsKt). */
public final class StringTrimmer {
    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static String take(String s, int n) {
        return StringsKt.take(s, n);
    }
}
