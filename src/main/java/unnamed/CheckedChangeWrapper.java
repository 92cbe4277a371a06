package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A checkbox's change callback that runs the wrapped action whatever the new value. */
public final class CheckedChangeWrapper implements Function1<Object, Object> {
    public final Function0 action;

    public CheckedChangeWrapper(Function0 action, byte kind) {
        this.action = action;
    }

    @Override
    public Object invoke(Object checked) {
        // The new checked value is ignored, so the action must toggle its own state.
        action.invoke();
        return Unit.INSTANCE;
    }
}
