package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.ViewModifier;

/** Compose's size modifiers, and BoxScope.matchParentSize. */
public final class SizeKt {
    /** fillMaxSize(). */
    public static final ModifierChain FILL_MAX_SIZE = new ModifierChain(ModifierChain.FILL_SIZE, 1.0f);

    /** matchParentSize() in a box. */
    public static ModifierChain matchParentSize() {
        // Recorded like fillMaxSize, unlike Compose, where matchParentSize does not take part in
        // measuring the Box.
        return ModifierChain.add(null, ModifierChain.FILL_SIZE, 1.0f);
    }

    /** fillMaxWidth(fraction). */
    public static ModifierChain fillMaxWidth(ViewModifier modifier, float fraction) {
        return ModifierChain.add(modifier, ModifierChain.FILL_WIDTH, fraction);
    }

    /** height(dp). */
    public static ModifierChain height(ViewModifier modifier, float height) {
        return ModifierChain.add(modifier, ModifierChain.HEIGHT, height);
    }

    /** width(dp) of the empty modifier. */
    public static ModifierChain width(float width) {
        return ModifierChain.add(null, ModifierChain.WIDTH, width);
    }
}
