package androidx.compose.foundation;

import unnamed.ModifierChain;
import unnamed.ViewModifier;

/** Compose foundation's background modifier. */
public final class BackgroundKt {
    /** background(color, shape); the stand-in draws the shape as a rectangle. */
    public static ModifierChain background(ViewModifier modifier, long color, Object shape) {
        // The shape argument is ignored here, unlike Compose, which fills that shape.
        return ModifierChain.add(modifier, ModifierChain.BACKGROUND, color);
    }
}
