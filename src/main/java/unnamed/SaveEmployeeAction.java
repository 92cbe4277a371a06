package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * What the employee dialog runs once a change went through: closes the dialog, reloads the list
 * and the signed-in user's answer (its pending count).
 */
public final class SaveEmployeeAction implements Function0<Unit> {
    public final ApiClient client;
    public final MutableState editingId;
    public final CoroutineScope scope;
    public final MutableState employees;
    public final MutableState errorMessage;

    public SaveEmployeeAction(ApiClient client, MutableState editingId, CoroutineScope scope, MutableState employees,
            MutableState errorMessage) {
        this.client = client;
        this.editingId = editingId;
        this.scope = scope;
        this.employees = employees;
        this.errorMessage = errorMessage;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        // Clearing the id first closes the dialog, even if the reload then fails.
        editingId.setValue(null);
        // Starts ResetPasswordEffect, which reloads the employee list and sets or clears
        // errorMessage.
        CoroutineUtils.launchResetPassword(scope, client, employees, errorMessage);
        ApiClient.refresh(client);
        return Unit.INSTANCE;
    }
}
