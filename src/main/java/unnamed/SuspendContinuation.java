package unnamed;

import kotlin.coroutines.Continuation;

/**
 * State holder for a suspended call: stores the last result and the resume label.
 */
public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public SuspendContinuation(Continuation original) {
        super(original);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to flag a resumption; the other label bits are kept.
        this.label |= Integer.MIN_VALUE;
        // The run call's result: COROUTINE_SUSPENDED when it suspends again, else its value.
        return SuspendRunner.run(null, null, this);
    }
}
