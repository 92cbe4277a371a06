/*
 * A click handler that starts the rejection without waiting for it. invoke launches an
 * ArgContinuation into the scope, built from the stored client, employee, scope and states, and
 * returns at once. The request and its outcome are handled later inside that coroutine.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.belrotro.mecamap.data.model.Employee;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/** Rejects a pending employee (ArgContinuation variant 5), which then reloads the list. */
public final class RejectEmployeeAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final ApiClient client;
    public final Employee employee;
    public final MutableState employees;
    public final MutableState errorMessage;

    public RejectEmployeeAction(CoroutineScope scope, ApiClient client, Employee employee, MutableState employees,
            MutableState errorMessage) {
        this.scope = scope;
        this.client = client;
        this.employee = employee;
        this.employees = employees;
        this.errorMessage = errorMessage;
    }

    @Override
    public Unit invoke() {
        // The coroutine gets the scope itself as well as the employees and error states. The
        // trailing null stands where its own continuation would go.
        Launcher.launch(scope, null, new ArgContinuation(client, employee, scope, employees, errorMessage, null, (byte) 5), 3);
        return Unit.INSTANCE;
    }
}
