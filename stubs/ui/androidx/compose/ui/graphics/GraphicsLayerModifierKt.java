package androidx.compose.ui.graphics;

import unnamed.ModifierChain;
import unnamed.ViewModifier;

/** Compose's graphicsLayer modifier: carried, the stand-in does not draw it. */
public final class GraphicsLayerModifierKt {
    public static ModifierChain graphicsLayer(ViewModifier modifier, float alpha, Object shape, int defaults) {
        return ModifierChain.add(modifier, ModifierChain.CARRIED, alpha, shape);
    }
}
