/*
 * Keeps the arguments of one PhoneNumberField call so that Compose can run that call again. invoke
 * casts the composer it gets, wraps it with Composer.of and passes the stored fields back in their
 * original order.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes PhoneFormat.PhoneNumberField with the arguments it was called with. */
public final class PhoneFieldRestarter implements Function2<Object, Object, Object> {
    public final String number;
    public final Function1 onNumberChange;
    public final String label;
    public final Layout modifier;
    /**
     * These are the call's Compose changed-flags. invoke ORs in the low bit, which tells Compose
     * to re-run the call instead of skipping it, and then passes the result through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * This is the bit mask of parameters left to their defaults. It is passed on unchanged, so
     * omitted arguments take their defaults again.
     */
    public final int defaults;

    public PhoneFieldRestarter(String number, Function1 onNumberChange, String label, Layout modifier, int changed,
            int defaults) {
        this.number = number;
        this.onNumberChange = onNumberChange;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PhoneFormat.PhoneNumberField(number, onNumberChange, label, modifier,
                Composer.of((androidx.compose.runtime.Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
