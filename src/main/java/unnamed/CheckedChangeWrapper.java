package unnamed;

import kotlin.Unit;

/** A checkbox's change callback that runs the wrapped action whatever the new value. */
public final class CheckedChangeWrapper implements Consumer2 {
    public final Action action;

    public CheckedChangeWrapper(Action action, byte kind) {
        this.action = action;
    }

    @Override
    public Object invoke(Object checked) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
