package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * One of the runtime's composition locals as the files' Java code names it (ThemeLocal,
 * TextStyleLocal): Composer.consume reads it, provides gives a value for CompositionHelpers.
 */
public class ThemeLocal {
    public final ProvidableCompositionLocal<Object> local;

    public ThemeLocal(Function0<Object> defaultValue) {
        this.local = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    }

    public LocalValue provides(Object value) {
        return new LocalValue(local.provides(value));
    }
}
