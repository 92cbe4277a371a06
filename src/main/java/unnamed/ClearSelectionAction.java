/*
 * Run as a click, it writes null into the shared editing state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the employee being edited: empties the editing state. */
public final class ClearSelectionAction implements Function0<Unit> {
    public final MutableState editingId;

    public ClearSelectionAction(MutableState editingId, byte kind) {
        this.editingId = editingId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        // Null means no employee is open; running it twice gives the same result.
        editingId.setValue(null);
        return Unit.INSTANCE;
    }
}
