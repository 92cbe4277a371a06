/*
 * Stores a ThemedContent call's colour, text style and content block so that Compose can run the
 * call again. invoke wraps the composer it gets with Composer.of and replays them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes CoroutineUtils.ThemedContent with the arguments it was called with. */
public final class ThemedContentRestarter implements Function2<Object, Object, Object> {
    public final long color;
    public final TextStyling textStyle;
    public final SuspendBlock content;
    /**
     * This stored mask is what invoke uses. It ORs in the low bit to force a re-run and then
     * applies updateChangedFlags.
     */
    public final int changedFlags;

    public ThemedContentRestarter(long color, TextStyling textStyle, SuspendBlock content, int changedFlags) {
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CoroutineUtils.ThemedContent(color, textStyle, content, Composer.of((androidx.compose.runtime.Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
