package unnamed;

import androidx.compose.runtime.MutableState;

import com.belrotro.mecamap.data.model.EmployeesListResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Loads the company's employees (CoroutineUtils.launchResetPassword starts it): the list goes to
 * the employees state and clears the error; a refused or failed call puts its message in the
 * error state.
 */
public final class ResetPasswordEffect extends SuspendBlock {
    public final ApiClient client;
    public final MutableState employees;
    public final MutableState errorMessage;
    public final byte kind;
    // Set before the request is sent, so a resume goes straight to the answer.
    public boolean started;

    public ResetPasswordEffect(ApiClient client, MutableState employees, MutableState errorMessage,
            Continuation<Object> completion, byte kind) {
        super(2, completion);
        this.client = client;
        this.employees = employees;
        this.errorMessage = errorMessage;
        this.kind = kind;
    }

    @Override
    public Continuation<?> create(Continuation<Object> completion, Object value) {
        // value is ignored. The copy starts unstarted, with the new completion.
        return new ResetPasswordEffect(client, employees, errorMessage, completion, kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        Object outcome = result;
        if (!started) {
            started = true;
            UserRepository repository = client.repository;
            // execute gives the RepoResult at once, or COROUTINE_SUSPENDED. In the second case the
            // answer comes back later as result, and started skips the request.
            outcome = repository.execute(continuation -> repository.employees(continuation), this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        // RepoResult has only these two subclasses, so anything else here is a RepoFailure.
        if (outcome instanceof RepoSuccess) {
            employees.setValue(((EmployeesListResponse) ((RepoSuccess) outcome).getData()).getEmployees());
            // A success clears an error left by an earlier load.
            errorMessage.setValue(null);
        } else {
            errorMessage.setValue(((RepoFailure) outcome).getMessage());
        }
        return Unit.INSTANCE;
    }
}
