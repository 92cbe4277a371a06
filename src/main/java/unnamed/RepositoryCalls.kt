package unnamed

import com.belrotro.mecamap.data.model.ApproveEmployeeBody
import com.belrotro.mecamap.data.model.CreateElementBody
import com.belrotro.mecamap.data.model.DeleteEmployeeBody
import com.belrotro.mecamap.data.model.Employee
import com.belrotro.mecamap.data.model.PasswordResetConfirmBody
import com.belrotro.mecamap.data.model.PromoteEmployeeBody
import com.belrotro.mecamap.data.model.RejectEmployeeBody
import com.belrotro.mecamap.data.model.ResetEmployeePasswordBody
import com.belrotro.mecamap.data.model.UpdateElementBody
import com.belrotro.mecamap.data.model.UpdateEmployeeBody
import com.belrotro.mecamap.data.model.UpdateProfileBody

/**
 * Base of the call lambdas that the repository's execute and safeCall run: invoke makes a copy
 * bound to the given continuation; its first entry sends one request, and a resume hands back the
 * API's answer.
 */
abstract class RepositoryCall(continuation: Resumable?) : SuspendBlock(1, continuation), Callback1 {
    /**
     * False until the first entry. A resume after the request finds it true and returns the answer
     * instead of sending again.
     */
    var started = false

    abstract fun copy(continuation: Resumable?): RepositoryCall

    /** Sends the request with this call as its continuation. */
    abstract fun send(): Any?

    override fun invoke(continuation: Any?): Any? = copy(continuation as Resumable?).invokeSuspend(UnitValue.INSTANCE)

    /**
     * A resume with a failure rethrows it here, before the started check.
     */
    override fun invokeSuspend(input: Any?): Any? {
        Results.throwOnFailure(input)
        if (started) {
            return input
        }
        started = true
        return send()
    }
}

/**
 * Sends a body (also named ProfileUpdateBlock and SubmitEmployeeCoroutine); [kind] picks the
 * endpoint: 0 creates an element, 1 updates an element, 2 updates an employee, 3 the profile.
 */
class RepositoryBodyCall(val repository: UserRepository, val body: Any, continuation: Resumable?, val kind: Byte) :
    RepositoryCall(continuation) {
    /**
     * The copy keeps kind, so the bound call sends to the same endpoint.
     */
    override fun copy(continuation: Resumable?) = RepositoryBodyCall(repository, body, continuation, kind)

    /**
     * body must be the type that goes with its kind, or the cast throws ClassCastException. Any
     * kind above 2 goes to updateProfile.
     */
    override fun send(): Any? = when (kind.toInt()) {
        0 -> repository.createElement(body as CreateElementBody, this)
        1 -> repository.updateElement(body as UpdateElementBody, this)
        2 -> repository.updateEmployee(body as UpdateEmployeeBody, this)
        else -> repository.updateProfile(body as UpdateProfileBody, this)
    }
}

typealias ProfileUpdateBlock = RepositoryBodyCall
typealias SubmitEmployeeCoroutine = RepositoryBodyCall

/** Sends one string: ApiRequestContinuation's variants (0 zone name, 1 account password, 2 e-mail, 3 purchase token). */
typealias RepositoryStringCall = ApiRequestContinuation

/** Acts on one employee by id: kind 1 deletes the employee, kind 3 rejects a pending one. */
class EmployeeRequest(val repository: UserRepository, val id: Long, continuation: Resumable?, val kind: Byte) :
    RepositoryCall(continuation) {
    override fun copy(continuation: Resumable?) = EmployeeRequest(repository, id, continuation, kind)

    /**
     * Any kind other than 1 rejects, not only kind 3.
     */
    override fun send(): Any? = if (kind.toInt() == 1) {
        repository.deleteEmployee(DeleteEmployeeBody(id), this)
    } else {
        repository.rejectEmployee(RejectEmployeeBody(id), this)
    }
}

/**
 * Acts on one employee with a text: kind 1 promotes to admin with [text] as the e-mail (null
 * keeps the employee's own), kind 2 sets [text] as the employee's new password.
 */
class EmployeeUpdateCall(val repository: UserRepository, val id: Long, val text: String?, continuation: Resumable?, val kind: Byte) :
    RepositoryCall(continuation) {
    override fun copy(continuation: Resumable?) = EmployeeUpdateCall(repository, id, text, continuation, kind)

    /**
     * Any kind other than 1 resets the password and needs a non-null text. A null one throws
     * NullPointerException before a request goes out.
     */
    override fun send(): Any? = if (kind.toInt() == 1) {
        repository.promoteEmployee(PromoteEmployeeBody(id, text), this)
    } else {
        repository.resetEmployeePassword(ResetEmployeePasswordBody(id, text!!), this)
    }
}

/** Approves a pending employee (kind 3) with the ids of the zones given and the employee's can-manage choice. */
class RepositoryIdListCall(val repository: UserRepository, val employee: Employee, val zoneIds: List<*>, continuation: Resumable?, val kind: Byte) :
    RepositoryCall(continuation) {
    override fun copy(continuation: Resumable?) = RepositoryIdListCall(repository, employee, zoneIds, continuation, kind)

    /**
     * Every zone id must be a Long, or the cast throws ClassCastException. An empty list sends an
     * empty id list.
     */
    override fun send(): Any? =
        repository.approveEmployee(ApproveEmployeeBody(employee.id, zoneIds.map { it as Long }, employee.canManageElements), this)
}

/** Confirms a password reset with the e-mail, the code that was sent and the new password. */
class EmployeeSaveCall(val repository: UserRepository, val email: String, val code: String?, val newPassword: String?, continuation: Resumable?) :
    RepositoryCall(continuation) {
    override fun copy(continuation: Resumable?) = EmployeeSaveCall(repository, email, code, newPassword, continuation)

    /**
     * code and newPassword are checked only here: a null one throws NullPointerException instead
     * of sending.
     */
    override fun send(): Any? =
        repository.confirmPasswordReset(PasswordResetConfirmBody(email, code!!, newPassword!!), this)
}
