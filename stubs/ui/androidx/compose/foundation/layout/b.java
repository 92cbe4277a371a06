package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.ViewModifier;

/** Compose's size modifiers (SizeKt) under the renamer's name. */
public final class b {
    /** fillMaxSize(). */
    public static final ModifierChain b = new ModifierChain(ModifierChain.FILL_SIZE, 1.0f);

    /** fillMaxWidth(fraction). */
    public static ModifierChain c(ViewModifier modifier, float fraction) {
        return ModifierChain.add(modifier, ModifierChain.FILL_WIDTH, fraction);
    }

    /** height(dp). */
    public static ModifierChain d(ViewModifier modifier, float height) {
        return ModifierChain.add(modifier, ModifierChain.HEIGHT, height);
    }

    /** width(dp) of the empty modifier. */
    public static ModifierChain l(float width) {
        return ModifierChain.add(null, ModifierChain.WIDTH, width);
    }
}
