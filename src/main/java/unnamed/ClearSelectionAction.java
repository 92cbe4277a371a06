package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Closes the employee being edited: empties the editing state. */
public final class ClearSelectionAction implements Action {
    public final MutableState editingId;
    public final byte kind;

    public ClearSelectionAction(MutableState editingId, byte kind) {
        this.editingId = editingId;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        editingId.setValue(null);
        return Unit.INSTANCE;
    }
}
