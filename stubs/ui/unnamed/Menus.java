package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function0;

/** Material's DropdownMenu: while expanded, a bordered column in place whose content gets a Scope. */
public final class Menus {
    /**
     * The parameters between the modifier and the content stand where the menu's defaulted ones
     * are. The menu closes through the state its items and onDismiss change.
     */
    public static void dropdown(boolean expanded, Function0 onDismiss, ViewModifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, ComposableBlock content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer c = Composer.of(composer);
        // The menu is drawn in place and onDismiss is never called, unlike Material, which shows a
        // popup and calls it on an outside tap.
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

    /** Material's DropdownMenuItem: a full-width clickable row with the text. */
    public static void item(String text, Function0 onClick, androidx.compose.runtime.Composer composer) {
        ViewModifier row = PaddingKt.padding(
                ClickableKt.clickable(SizeKt.fillMaxWidth(null, 1.0f), null, onClick, 7), 16.0f, 12.0f, 0);
        TextKt.text(text, row, ColorValue.UNSPECIFIED, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
    }
}
