package androidx.compose.ui.draw;

import unnamed.ModifierChain;
import unnamed.ViewModifier;

/** Compose's drawBehind modifier under the renamer's name: carried, the stand-in does not draw it. */
public final class a {
    public static ModifierChain a(ViewModifier modifier, Object onDraw) {
        return ModifierChain.add(modifier, ModifierChain.CARRIED, onDraw);
    }
}
