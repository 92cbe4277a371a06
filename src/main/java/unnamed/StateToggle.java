package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens or closes a dropdown through its expanded state, picked by kind: 7 and 9 open it (a click
 * on the field), 8 and 10 close it (the menu's dismiss).
 */
public final class StateToggle implements Function0<Unit> {
    public final MutableState expanded;
    public final byte kind;

    public StateToggle(MutableState expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        // Any kind other than 7 or 9 closes, so a new kind number closes the menu unless it is
        // added here.
        expanded.setValue(kind == 7 || kind == 9);
        return Unit.INSTANCE;
    }
}
