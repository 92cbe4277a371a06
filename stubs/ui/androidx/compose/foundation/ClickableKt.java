package androidx.compose.foundation;

import unnamed.ModifierChain;
import unnamed.ViewModifier;

import kotlin.jvm.functions.Function0;

/** Compose foundation's clickable modifier. */
public final class ClickableKt {
    /** clickable(onClick), its other parameters left at their defaults. */
    public static ModifierChain clickable(ViewModifier modifier, Object interactionSource, Function0<?> onClick, int defaults) {
        // Only onClick is kept here; Compose also uses interactionSource.
        return ModifierChain.add(modifier, ModifierChain.CLICK, onClick);
    }
}
