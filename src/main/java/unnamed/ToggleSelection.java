package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One of a pair of segmented buttons: kind 0 selects the choice (true), kind 1 the other option
 * (false); either clears the message shown about the previous choice.
 */
public final class ToggleSelection implements Function0<Unit> {
    public final MutableState choice;
    public final MutableState message;
    public final byte kind;

    public ToggleSelection(MutableState choice, MutableState message, byte kind) {
        this.choice = choice;
        this.message = message;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        // Any kind other than 0 picks false.
        choice.setValue(kind == 0);
        // The message is cleared on every click, even when the choice does not change.
        message.setValue(null);
        return Unit.INSTANCE;
    }
}
