package androidx.compose.foundation;

import unnamed.ModifierChain;
import unnamed.ou1;
import unnamed.s32;

/** Compose's border modifier element: width (dp) and a solid colour brush; the shape is carried. */
public final class BorderModifierNodeElement extends ModifierChain {
    public BorderModifierNodeElement(float width, s32 brush, ou1 shape) {
        super(BORDER, width, brush.a);
    }
}
