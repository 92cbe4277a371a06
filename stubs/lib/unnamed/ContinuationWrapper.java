package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The stdlib's BaseContinuationImpl as the files see it: a continuation that a suspend block can
 * make a fresh copy of, bound to a completion (SuspendBlock does; the others refuse, as the stdlib's do).
 */
public interface ContinuationWrapper extends Continuation<Object> {
    default Continuation<?> create(Continuation<Object> completion, Object value) {
        throw new UnsupportedOperationException("create(completion, value) has not been overridden");
    }
}
