/*
 * Holds the modifier, content and changed flags of one CoroutineUtils.ScaffoldContent call and
 * calls it again with the given Composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes CoroutineUtils.ScaffoldContent with the arguments it was called with. */
public final class BoxRestarter implements Function2<Object, Object, Object> {
    public final ViewModifier modifier;
    public final ComposableBlock content;
    public final int changedFlags;

    public BoxRestarter(ViewModifier modifier, ComposableBlock content, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument is not read; the stored flags with the low force bit set, e.g. 4
        // becoming 5, go through updateChangedFlags.
        CoroutineUtils.ScaffoldContent(modifier, content, Composer.of((androidx.compose.runtime.Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
