package unnamed;

import kotlin.text.StringsKt;

/** The current text style's local, Material's Text (TextKt.text) under this holder's name, and the stdlib's trim. */
public final class Texts extends TextKt {
    public static final TextStyleLocal LOCAL_STYLE = new TextStyleLocal(() -> TextStyle.DEFAULT);

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
