/*
 * Stores one call's value, colour, flags and kind; when invoked, it recomputes the flags with the
 * force bit and dispatches on kind to the matching Buttons composable.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of Buttons' composables of a value and a colour with the arguments it was called
 * with, picked by kind: 0 BracketedLabel, 1 UppercaseLabel, 2 ColoredBox.
 */
public final class ColoredLabelRestarter implements Function2<Object, Object, Object> {
    public final Object value;
    public final long color;
    public final int changed;
    public final byte kind;

    public ColoredLabelRestarter(Object value, long color, int changed, byte kind) {
        this.value = value;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = Composer.of((androidx.compose.runtime.Composer) composer);
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 0 or 1 goes to ColoredBox. The value must be a String for kinds 0
        // and 1 and a ViewModifier otherwise, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                Buttons.BracketedLabel((String) value, color, c, flags);
                break;
            case 1:
                Buttons.UppercaseLabel((String) value, color, c, flags);
                break;
            default:
                Buttons.ColoredBox((ViewModifier) value, color, c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
