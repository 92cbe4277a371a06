/*
 * Keeps one StyledText call's text, modifier, enabled flag, click handler and Compose flags so the
 * call can run again. invoke wraps the composer it receives with Composer.of and replays them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes Buttons.StyledText with the arguments it was called with. */
public final class StyledTextRestarter implements Function2<Object, Object, Object> {
    public final String text;
    public final ViewModifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * invoke ORs the low bit into these flags, which makes Compose re-run the call instead of
     * skipping it, and then passes them through updateChangedFlags. The defaults mask goes on
     * untouched.
     */
    public final int changed;
    public final int defaults;

    public StyledTextRestarter(String text, ViewModifier modifier, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Buttons.StyledText(text, modifier, enabled, onClick, Composer.of((androidx.compose.runtime.Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
