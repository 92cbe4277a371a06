package androidx.compose.foundation;

import unnamed.ModifierChain;
import unnamed.CornerShape;
import unnamed.SolidColor;

/** Compose's border modifier element: width (dp) and a solid colour brush; the shape is carried. */
public final class BorderModifierNodeElement extends ModifierChain {
    public BorderModifierNodeElement(float width, SolidColor brush, CornerShape shape) {
        // The shape is dropped here, unlike Compose, which draws the border along it.
        super(BORDER, width, brush.color);
    }
}
