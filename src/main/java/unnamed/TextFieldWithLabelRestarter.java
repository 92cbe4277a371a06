/*
 * Captures every argument of one TextFieldWithLabel call: the value, change callback, label,
 * modifier, password flag, keyboard type, single-line flag, minimum lines and Compose flags.
 * Compose can then call it again with the same inputs. invoke casts and wraps the composer and
 * replays the fields in the same order.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes Buttons.TextFieldWithLabel with the arguments it was called with. */
public final class TextFieldWithLabelRestarter implements Function2<Object, Object, Object> {
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final ViewModifier modifier;
    public final boolean isPassword;
    /**
     * Passed through as the same int the caller gave. It is not interpreted here.
     */
    public final int keyboardType;
    public final boolean singleLine;
    public final int minLines;
    /**
     * invoke ORs the low bit into these changed-flags so the call re-runs rather than being
     * skipped. The defaults mask is passed on unchanged, so omitted parameters fall back to their
     * defaults again.
     */
    public final int changed;
    public final int defaults;

    public TextFieldWithLabelRestarter(String value, Function1 onValueChange, String label, ViewModifier modifier, boolean isPassword,
            int keyboardType, boolean singleLine, int minLines, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.modifier = modifier;
        this.isPassword = isPassword;
        this.keyboardType = keyboardType;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Buttons.TextFieldWithLabel(value, onValueChange, label, modifier, isPassword, keyboardType, singleLine, minLines,
                Composer.of((androidx.compose.runtime.Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
