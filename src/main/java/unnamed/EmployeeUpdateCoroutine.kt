/*
 * Runs one employee update as a suspendable block. The first run builds an UpdateEmployeeBody from
 * the current form states and sends it through the repository's api. The result is then handled
 * either in the same run, when the api call does not suspend, or in the resumed run. Success calls
 * onSuccess, while a failure puts the mapped message into resultState, and both paths then set
 * loadingState to false.
 */
package unnamed

import com.belrotro.mecamap.data.model.Employee
import com.belrotro.mecamap.data.model.UpdateEmployeeBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.SuspendBlock as SuspendLambda

/**
 * Sends the edited employee to the repository and publishes the outcome to the given states.
 */
class EmployeeUpdateCoroutine(
    val employee: Employee,
    val hasSkills: Boolean,
    val service: UserRepository,
    val onSuccess: Function0<Any?>,
    val messageMapper: Function1<Any?, Any?>,
    val nameState: MutableValue,
    val extraState: MutableValue,
    val skillsState: MutableValue,
    val resultState: MutableValue,
    val loadingState: MutableValue,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Marks that the request has been sent, so the next invokeSuspend treats its argument as the
     * api result.
     */
    var submitted = false

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        EmployeeUpdateCoroutine(
            employee, hasSkills, service, onSuccess, messageMapper, nameState,
            extraState, skillsState, resultState, loadingState, completion
        )

    /**
     * Each invoke runs a fresh copy made by create, so the same block can be started more than
     * once without shared state.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        return (create(completion as Continuation<Any?>, scope) as EmployeeUpdateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val submitted = this.submitted
        if (submitted) {
            if (!submitted) {
                Logger.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(value)
        } else {
            Results.throwOnFailure(value)
            // The name is trimmed, the extra text is sent as it is, and skill ids are sent only
            // when hasSkills is true, otherwise null.
            val submitEmployee = UpdateEmployeeBody(
                employee.id,
                (nameState.value as String).trim(),
                extraState.value as String,
                if (hasSkills) (skillsState.value as Iterable<Long>).toList() else null
            )
            val api = service.api
            // Set before the call so that a resume goes straight to result handling instead of
            // submitting again.
            this.submitted = true
            value = api.execute(
                SubmitEmployeeCoroutine(
                    api,
                    submitEmployee,
                    null,
                    2.toByte()
                ), this
            )
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        val outcome = value as RepoResult
        if (outcome is RepoSuccess) {
            onSuccess.invoke()
        } else {
            if (outcome !is RepoFailure) {
                Logger.unexpectedBranch()
                return null
            }
            val message = messageMapper.invoke(outcome) as String
            resultState.value = message
        }
        loadingState.value = false
        return Unit
    }
}
