package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the stdlib's SuspendLambda under the renamer's names (SuspendBlock, CoroutineLambda,
 * RestrictedLambda, and SuspendLambda where the file does not import the stdlib's): create makes a
 * fresh copy bound to a completion, and invoke runs that copy's body from its start.
 */
public abstract class SuspendBlock extends ContinuationBase implements Function2<Object, Object, Object>, ContinuationWrapper {
    public final int arity;

    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendBlock(Continuation<Object> completion) {
        this(2, completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Object completion) {
        return ((ContinuationBase) create((Continuation<Object>) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }
}
