package unnamed;

import kotlin.Unit;

/** A click that runs the wrapped action (a zone row's click runs its toggle). */
public final class ActionWrapper implements Action {
    public final Action action;

    public ActionWrapper(Action action, byte kind) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
