package unnamed;

import kotlin.text.StringsKt;

/** The stdlib's string helpers under the renamer's holder name (kotlin.text.StringsKt; isBlank is StringChecks'). */
public class StringTrimmer extends StringChecks {
    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String take(String s, int n) {
        return StringsKt.take(s, n);
    }
}
