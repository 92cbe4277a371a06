package unnamed;

import kotlin.text.StringsKt;

/** The current text style's local, Material's Text under this holder's name, and the stdlib's trim. */
public final class Texts {
    public static final TextStyleLocal LOCAL_STYLE = new TextStyleLocal(() -> TextStyle.DEFAULT);

    public static void text(String text, ViewModifier modifier, long color, long fontSize, long letterSpacing,
            Object fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyling style, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TextKt.text(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, defaults);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
