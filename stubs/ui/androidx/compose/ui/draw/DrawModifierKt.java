package androidx.compose.ui.draw;

import unnamed.ModifierChain;
import unnamed.ViewModifier;

/** Compose's drawBehind modifier: carried, the stand-in does not draw it. */
public final class DrawModifierKt {
    public static ModifierChain drawBehind(ViewModifier modifier, Object onDraw) {
        return ModifierChain.add(modifier, ModifierChain.CARRIED, onDraw);
    }
}
