/*
 * Stores a ZoneList call's zones, current selection and change callback so Compose can run it
 * again. invoke wraps the composer it gets and replays them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes CoroutineUtils.ZoneList with the arguments it was called with. */
public final class ZoneListRestarter implements Function2<Object, Object, Object> {
    public final List zoneList;
    public final Set selection;
    public final Function1 onChange;
    public final int changedFlags;

    public ZoneListRestarter(List zoneList, Set selection, Function1 onChange, int changedFlags, byte kind) {
        this.zoneList = zoneList;
        this.selection = selection;
        this.onChange = onChange;
        // invoke ORs the low bit into this mask so Compose re-runs the list instead of skipping
        // it.
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CoroutineUtils.ZoneList(zoneList, selection, onChange, Composer.of((androidx.compose.runtime.Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
