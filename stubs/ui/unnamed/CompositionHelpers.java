package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/** The runtime's CompositionLocalProvider for the files' Java code. */
public final class CompositionHelpers {
    @SuppressWarnings("unchecked")
    public static void provideLocals(LocalValue[] values, Function2 content, androidx.compose.runtime.Composer composer,
            int changed) {
        ProvidedValue<?>[] provided = new ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = values[i].value;
        }
        CompositionLocalKt.CompositionLocalProvider(provided, content, composer, changed);
    }
}
