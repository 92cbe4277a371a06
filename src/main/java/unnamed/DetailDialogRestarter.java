/*
 * Holds the arguments of one EmployeeDetailDialog call so that Compose can run that call again.
 * invoke replays them with the composer it receives, ignoring its second argument. It sets bit 0
 * on the saved flags, the same bit the bodies pass to shouldExecute, before running them through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.belrotro.mecamap.data.model.Employee;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes CoroutineUtils.EmployeeDetailDialog with the arguments it was called with. */
public final class DetailDialogRestarter implements Function2<Object, Object, Object> {
    public final ApiClient client;
    public final Employee employee;
    public final List zoneList;
    public final boolean isSelf;
    public final Function0 onSaved;
    public final Function0 onDismiss;
    public final int changedFlags;

    public DetailDialogRestarter(ApiClient client, Employee employee, List zoneList, boolean isSelf, Function0 onSaved,
            Function0 onDismiss, int changedFlags) {
        this.client = client;
        this.employee = employee;
        this.zoneList = zoneList;
        this.isSelf = isSelf;
        this.onSaved = onSaved;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Composer.of wraps the runtime composer into this program's Composer type, which the
        // dialog function takes.
        CoroutineUtils.EmployeeDetailDialog(client, employee, zoneList, isSelf, onSaved, onDismiss,
                Composer.of((androidx.compose.runtime.Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
