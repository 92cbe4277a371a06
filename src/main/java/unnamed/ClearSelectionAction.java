package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Closes the employee being edited: empties the editing state. */
public final class ClearSelectionAction implements Action {
    public final MutableState editingId;

    public ClearSelectionAction(MutableState editingId, byte kind) {
        this.editingId = editingId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        editingId.setValue(null);
        return Unit.INSTANCE;
    }
}
