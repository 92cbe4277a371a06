/*
 * Keeps every argument of one FormFieldStatus call, including its modifier, placeholder and
 * defaults mask, so Compose can run it again. invoke ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes Buttons.FormFieldStatus (a dropdown field) with the arguments it was called with. */
public final class FormFieldStatusRestarter implements Function2<Object, Object, Object> {
    public final String title;
    public final List options;
    public final Object selected;
    public final Function1 format;
    public final Function1 onSelect;
    public final ViewModifier modifier;
    public final String placeholder;
    public final int changed;
    public final int defaults;

    public FormFieldStatusRestarter(String title, List options, Object selected, Function1 format, Function1 onSelect,
            ViewModifier modifier, String placeholder, int changed, int defaults) {
        this.title = title;
        this.options = options;
        this.selected = selected;
        this.format = format;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the changed flags get bit 0. The defaults mask is passed unchanged, so arguments
        // left to their defaults in the first call are defaulted again.
        Buttons.FormFieldStatus(title, options, selected, format, onSelect, modifier, placeholder,
                Composer.of((androidx.compose.runtime.Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
