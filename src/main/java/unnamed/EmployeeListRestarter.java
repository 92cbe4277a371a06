/*
 * Keeps the arguments of one EmployeeListScreen call and replays them when Compose asks for a
 * recomposition, with bit 0 of the saved flags set through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes CoroutineUtils.EmployeeListScreen with the arguments it was called with. */
public final class EmployeeListRestarter implements Function2<Object, Object, Object> {
    public final ApiClient client;
    public final Function0 onBack;
    public final int changedFlags;

    /**
     * The kind byte is accepted but not stored.
     */
    public EmployeeListRestarter(ApiClient client, Function0 onBack, int changedFlags, byte kind) {
        this.client = client;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CoroutineUtils.EmployeeListScreen(client, onBack, Composer.of((androidx.compose.runtime.Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
