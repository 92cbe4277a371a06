/*
 * Click handler for one zone's checkbox. It builds a new selection from the current one and hands
 * it to onChange.
 */
package unnamed;

import com.belrotro.mecamap.data.model.Zone;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Ticks or unticks a zone: hands the selection with the zone added (or removed, when checked) on. */
public final class ZoneToggleAction implements Function0<Unit> {
    public final Function1 onChange;
    public final boolean checked;
    public final Set selection;
    public final Zone zone;

    public ZoneToggleAction(Function1 onChange, boolean checked, Set selection, Zone zone) {
        this.onChange = onChange;
        this.checked = checked;
        this.selection = selection;
        this.zone = zone;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        // Copying into a LinkedHashSet leaves the caller's set unmodified and keeps the ids'
        // order. For example, {3, 5} with unchecked zone 7 becomes {3, 5, 7}, and with checked
        // zone 5 it becomes {3}.
        Set next = new LinkedHashSet(selection);
        if (checked) {
            next.remove(zone.getId());
        } else {
            next.add(zone.getId());
        }
        onChange.invoke(next);
        return Unit.INSTANCE;
    }
}
