package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An empty composable body (what a defaulted `@Composable () -> Unit = {}` slot holds). */
public final class ByteSeed implements Function2<Object, Object, Object> {
    public final byte kind;

    public ByteSeed(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = Composer.of((androidx.compose.runtime.Composer) composer);
        if (!c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
