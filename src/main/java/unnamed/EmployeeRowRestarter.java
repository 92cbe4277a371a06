/*
 * Keeps the arguments of one EmployeeRow call, the employee, zones and the approve and reject
 * callbacks, and replays them when Compose recomposes that row. invoke ignores its second argument
 * and passes the saved flags with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.belrotro.mecamap.data.model.Employee;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes CoroutineUtils.EmployeeRow with the arguments it was called with. */
public final class EmployeeRowRestarter implements Function2<Object, Object, Object> {
    public final Employee employee;
    public final List zoneList;
    public final Function1 onApprove;
    public final Function0 onReject;
    public final int changedFlags;

    public EmployeeRowRestarter(Employee employee, List zoneList, Function1 onApprove, Function0 onReject, int changedFlags) {
        this.employee = employee;
        this.zoneList = zoneList;
        this.onApprove = onApprove;
        this.onReject = onReject;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Composer.of adapts the runtime composer, and updateChangedFlags turns the saved flags
        // into the form a fresh call expects.
        CoroutineUtils.EmployeeRow(employee, zoneList, onApprove, onReject,
                Composer.of((androidx.compose.runtime.Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
