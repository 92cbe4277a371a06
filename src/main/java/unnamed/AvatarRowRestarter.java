/*
 * Stores the modifier, content and flags of one Buttons.AvatarRow call and repeats that call with
 * the Composer passed in.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes Buttons.AvatarRow (a card) with the arguments it was called with. */
public final class AvatarRowRestarter implements Function2<Object, Object, Object> {
    public final ViewModifier modifier;
    public final ComposableBlock content;
    public final int changed;
    public final int defaults;

    public AvatarRowRestarter(ViewModifier modifier, ComposableBlock content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the changed flags get the low force bit; defaults goes back unchanged, so the same
        // parameters keep their default values.
        Buttons.AvatarRow(modifier, content, Composer.of((androidx.compose.runtime.Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
