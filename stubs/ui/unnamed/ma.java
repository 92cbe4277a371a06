package unnamed;

import kotlin.jvm.functions.Function0;

/** Material's DropdownMenu under Buttons' holder name (see Menus.dropdown). */
public final class ma {
    public static void a(boolean expanded, Function0 onDismiss, ViewModifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, ComposableBlock content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Menus.dropdown(expanded, onDismiss, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
                content, composer, changed, defaults);
    }
}
