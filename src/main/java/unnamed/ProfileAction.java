package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The profile's edit button: sets the profile's editing state, which opens its editor. */
public final class ProfileAction implements Function0<Unit> {
    public final MutableState editing;

    public ProfileAction(MutableState editing, byte kind) {
        this.editing = editing;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        // This only ever sets true, so a second click while the editor is open changes nothing.
        editing.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
