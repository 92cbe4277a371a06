package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/**
 * What Composer.endRestartGroup returns: the files hand it the restart block after the call, by
 * updateScope(block) or into one of its fields (updateScope, block), and the runtime's scope, at
 * recomposition, runs whichever was set with the recomposing composer and the flags.
 */
public final class RestartScope implements ScopeUpdateScope {
    public Function2 updateScope;
    public Function2 block;

    @Override
    public void updateScope(Function2 block) {
        this.updateScope = block;
    }

    @SuppressWarnings("unchecked")
    void restart(Composer composer, int changed) {
        Function2 restart = updateScope != null ? updateScope : block;
        if (restart != null) {
            restart.invoke(composer, changed);
        }
    }
}
