package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Compose's LocalSaveableStateRegistry: null unless a host provides a registry. */
public final class SaveableStateRegistryKt {
    public static final ProvidableCompositionLocal<Object> LocalSaveableStateRegistry =
            CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
