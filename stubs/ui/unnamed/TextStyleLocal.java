package unnamed;

import kotlin.jvm.functions.Function0;

/** A name the files give to the local of the current text style (see ThemeLocal). */
public class TextStyleLocal extends ThemeLocal {
    public TextStyleLocal(Function0<Object> defaultValue) {
        super(defaultValue);
    }
}
