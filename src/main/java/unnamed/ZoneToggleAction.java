package unnamed;

import com.belrotro.mecamap.data.model.Zone;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

/** Ticks or unticks a zone: hands the selection with the zone added (or removed, when checked) on. */
public final class ZoneToggleAction implements Action {
    public final Consumer2 onChange;
    public final boolean checked;
    public final Set selection;
    public final Zone zone;

    public ZoneToggleAction(Consumer2 onChange, boolean checked, Set selection, Zone zone) {
        this.onChange = onChange;
        this.checked = checked;
        this.selection = selection;
        this.zone = zone;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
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
