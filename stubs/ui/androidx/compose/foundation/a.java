package androidx.compose.foundation;

import unnamed.ModifierChain;
import unnamed.ViewModifier;

import kotlin.jvm.functions.Function0;

/** Compose foundation's background and clickable modifiers under the renamer's name. */
public final class a {
    /** background(color, shape); the stand-in draws the shape as a rectangle. */
    public static ModifierChain a(ViewModifier modifier, long color, Object shape) {
        return ModifierChain.add(modifier, ModifierChain.BACKGROUND, color);
    }

    /** clickable(onClick), its other parameters left at their defaults. */
    public static ModifierChain c(ViewModifier modifier, Object interactionSource, Function0<?> onClick, int defaults) {
        return ModifierChain.add(modifier, ModifierChain.CLICK, onClick);
    }
}
