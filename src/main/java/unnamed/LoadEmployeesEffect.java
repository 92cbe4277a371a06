/*
 * Coroutine body run as the employee list's launched effect. create copies the captured scope,
 * client and states into a new instance for each completion. invokeSuspend rethrows a failed
 * incoming result, then passes the states to CoroutineUtils.launchResetPassword and returns
 * without suspending.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The employee list's launched effect: starts loading the list in the screen's scope. */
public final class LoadEmployeesEffect extends SuspendBlock {
    public final CoroutineScope scope;
    public final ApiClient client;
    public final MutableState employees;
    public final MutableState errorMessage;

    public LoadEmployeesEffect(CoroutineScope scope, ApiClient client, MutableState employees, MutableState errorMessage,
            Continuation<Object> completion) {
        super(2, completion);
        this.scope = scope;
        this.client = client;
        this.employees = employees;
        this.errorMessage = errorMessage;
    }

    @Override
    public Continuation<?> create(Continuation<Object> completion, Object value) {
        return new LoadEmployeesEffect(scope, client, employees, errorMessage, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is thrown before any work starts, so the call below runs only after a
        // successful resume.
        Results.throwOnFailure(result);
        CoroutineUtils.launchResetPassword(scope, client, employees, errorMessage);
        return Unit.INSTANCE;
    }
}
