package unnamed;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The composable lambda of the files (ComposableBlock, ct): it holds a body (a Function2 of
 * composer and flags, or a Function3 of receiver, composer and flags), runs it in its own restart
 * group under its key with the composer wrapped as the app's Composer, restarts itself from that
 * group's scope, and invalidates that scope when update gets a different body.
 */
public class ComposableBlock implements IconSlot, Function3<Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;
    /**
     * Only the last scope that ran this block is kept, so update invalidates just that one. The
     * runtime's composable lambda keeps and invalidates every scope that read it.
     */
    private RecomposeScope scope;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** The runtime's rememberComposableLambda: one instance per call site, its body kept current. */
    public static ComposableBlock remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object value = composer.rememberedValue();
        if (value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(value);
        } else {
            ((ComposableBlock) value).update(block);
        }
        return (ComposableBlock) value;
    }

    public void update(Object block) {
        if (!Objects.equals(this.block, block)) {
            boolean replaced = this.block != null;
            this.block = block;
            if (replaced && tracked && scope != null) {
                scope.invalidate();
            }
        }
    }

    private void track(Composer composer) {
        if (tracked) {
            RecomposeScope current = composer.getRecomposeScope();
            if (current != null) {
                composer.recordUsed(current);
                scope = current;
            }
        }
    }

    public Object render(androidx.compose.runtime.Composer composer, int changed) {
        return invoke(composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        Composer c = Composer.of((androidx.compose.runtime.Composer) composer).startRestartGroup(key);
        track(c);
        int dirty = flags | (c.changed(this) ? 4 : 2);
        Object result = ((Function2<Object, Object, Object>) block).invoke(c, dirty);
        RestartScope restartScope = c.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = (next, ignored) -> {
                invoke(next, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                return Unit.INSTANCE;
            };
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Object composer, Object changed) {
        int flags = (Integer) changed;
        Composer c = Composer.of((androidx.compose.runtime.Composer) composer).startRestartGroup(key);
        track(c);
        int dirty = flags | (c.changed(this) ? 32 : 16);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(receiver, c, dirty);
        RestartScope restartScope = c.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = (next, ignored) -> {
                invoke(receiver, next, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                return Unit.INSTANCE;
            };
        }
        return result;
    }
}
