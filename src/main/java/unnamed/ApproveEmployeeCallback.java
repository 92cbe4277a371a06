package unnamed;

import androidx.compose.runtime.MutableState;

import com.belrotro.mecamap.data.model.Employee;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Approves a pending employee (EmployeeActionCoroutine variant 2). It gets the employee as the row
 * chose to approve it: its zone ids and whether it can manage elements.
 */
public final class ApproveEmployeeCallback implements Function1<Object, Object> {
    public final CoroutineScope scope;
    public final ApiClient client;
    public final MutableState employees;
    public final MutableState errorMessage;

    public ApproveEmployeeCallback(CoroutineScope scope, ApiClient client, Employee employee, MutableState employees,
            MutableState errorMessage, byte kind) {
        this.scope = scope;
        this.client = client;
        this.employees = employees;
        this.errorMessage = errorMessage;
    }

    @Override
    public Object invoke(Object approved) {
        // invoke approves the employee it is handed, not one captured at construction.
        Employee chosen = (Employee) approved;
        // The zone ids are taken from that same employee, so the approval carries the row's
        // choice.
        Launcher.launch(scope, null, new EmployeeActionCoroutine(client, chosen, chosen.getZoneIds(), scope, employees,
                errorMessage, null, (byte) 2), 3);
        return Unit.INSTANCE;
    }
}
