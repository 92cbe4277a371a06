package androidx.compose.foundation.layout;

import unnamed.ModifierChain;

/** Compose's weight modifier element (RowScope/ColumnScope.weight): weight and fill. */
public final class LayoutWeightElement extends ModifierChain {
    public LayoutWeightElement(float weight, boolean fill) {
        super(WEIGHT, weight, fill);
    }
}
