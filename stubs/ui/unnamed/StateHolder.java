package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The runtime's mutableStateOf as the files' Java code holds it (StateHolder): a MutableState
 * whose value lives in a snapshot state of the runtime, so reads and writes are observed as any
 * state's are.
 */
public final class StateHolder implements MutableState<Object> {
    private final MutableState<Object> state;

    public StateHolder(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.getValue();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return state.component2();
    }
}
