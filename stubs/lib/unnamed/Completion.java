package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * kotlinx.coroutines' DispatchedTask as CoroutineUtils.completeWith reads it: the state it takes,
 * and that state's failure or value (a failed state is kotlinx.coroutines' CompletedExceptionally).
 */
public abstract class Completion {
    public abstract Object takeState();

    public Throwable getExceptionalResult(Object state) {
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    public Object getSuccessfulResult(Object state) {
        return state;
    }
}
