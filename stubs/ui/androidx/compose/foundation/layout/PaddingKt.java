package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.ViewModifier;

/** Compose's padding modifiers. */
public final class PaddingKt {
    /** padding(all). */
    public static ModifierChain padding(ViewModifier modifier, float all) {
        // Negative padding is accepted here, unlike Compose, which throws.
        return ModifierChain.add(modifier, ModifierChain.PADDING, all, all, all, all);
    }

    /** padding(horizontal, vertical); bit 0 of defaults leaves horizontal 0, bit 1 vertical. */
    public static ModifierChain padding(ViewModifier modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0 : horizontal;
        float v = (defaults & 2) != 0 ? 0 : vertical;
        return ModifierChain.add(modifier, ModifierChain.PADDING, h, v, h, v);
    }

    /** padding(start, top, end, bottom); bits 0 to 3 of defaults leave the matching side 0. */
    public static ModifierChain padding(ViewModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierChain.add(modifier, ModifierChain.PADDING, (defaults & 1) != 0 ? 0 : start,
                (defaults & 2) != 0 ? 0 : top, (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }
}
