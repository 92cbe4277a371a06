package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

/** Material's DropdownMenu: while expanded, a bordered column in place whose content gets a Scope. */
public final class Menus {
    /**
     * The parameters between the modifier and the content stand where the menu's defaulted ones
     * are. The menu closes through the state its items and onDismiss change.
     */
    public static void dropdown(boolean expanded, Action onDismiss, ViewModifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, ComposableBlock content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer c = Composer.of(composer);
        if (expanded) {
            c.startReplaceGroup(-1862339381);
            ViewModifier panel = ModifierChain.add(ModifierChain.add(modifier, ModifierChain.BORDER, 1.0f, Colors2.secondary),
                    ModifierChain.BACKGROUND, ColorValue.of(0xFFFFFFFF));
            Slots.layout(c, new BoxPolicy(LinearLayout.VERTICAL, 0, Gravity.START), panel,
                    () -> content.invoke(Scope.INSTANCE, c, 6));
        } else {
            c.startReplaceGroup(-1862339380);
        }
        c.endReplaceGroup();
    }
}
