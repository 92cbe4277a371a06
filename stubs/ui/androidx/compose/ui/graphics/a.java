package androidx.compose.ui.graphics;

import unnamed.ModifierChain;
import unnamed.ViewModifier;

/** Compose's graphicsLayer modifier under the renamer's name: carried, the stand-in does not draw it. */
public final class a {
    public static ModifierChain c(ViewModifier modifier, float alpha, Object shape, int defaults) {
        return ModifierChain.add(modifier, ModifierChain.CARRIED, alpha, shape);
    }
}
