package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that runs the wrapped action (a zone row's click runs its toggle). */
public final class ActionWrapper implements Function0<Unit> {
    public final Function0 action;

    public ActionWrapper(Function0 action, byte kind) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        // The action's own result is dropped, and Unit is always returned.
        action.invoke();
        return Unit.INSTANCE;
    }
}
