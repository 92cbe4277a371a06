package unnamed;

import androidx.compose.runtime.State;

/** A runtime State (what collectAsState gives) as CoroutineUtils holds it. */
public final class QueryState implements State<Object> {
    private final State<?> state;

    public QueryState(State<?> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
