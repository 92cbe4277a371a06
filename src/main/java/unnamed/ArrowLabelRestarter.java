/*
 * Keeps the label, click action and changed flags of one Buttons.ArrowLabel call, and replays that
 * call with the Composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes Buttons.ArrowLabel (kind 3) with the arguments it was called with. */
public final class ArrowLabelRestarter implements Function2<Object, Object, Object> {
    public final String label;
    public final Function0 onClick;
    public final int changed;

    public ArrowLabelRestarter(String label, Function0 onClick, int changed, byte kind) {
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in the low bit marks the call as forced, so ArrowLabel recomposes even when its
        // arguments match; flags of 0 become 1.
        Buttons.ArrowLabel(label, onClick, Composer.of((androidx.compose.runtime.Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
