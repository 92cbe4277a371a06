/*
 * Sends an update for one employee with optional text and reports the outcome through callbacks
 * and state holders. On the first pass it builds the request and calls the repository's execute
 * with itself as continuation; a later resumption takes the result directly from input. Success
 * calls onEmpty, an error stores mapper's message in resultText, and loadingFlag is cleared in
 * both cases.
 */
package unnamed

import com.belrotro.mecamap.data.model.Employee
import kotlinx.coroutines.CoroutineScope as Scope

class EmployeeSearchCoroutine(
    val repository: EmployeeViewModel,
    val employee: Employee,
    val onEmpty: Callback0,
    val mapper: Callback1,
    val searchText: MutableStateRef,
    val trimmed: Boolean,
    val resultText: MutableStateRef,
    val loadingFlag: MutableStateRef,
    continuation: Resumable?,
) : SuspendBlock(2, continuation), Callback2 {

    var started = false

    /**
     * Each invocation starts a fresh copy with the same fields, so the started flag belongs to
     * that call alone.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as Scope?
        return (create(continuation as Resumable?, coroutineScope) as EmployeeSearchCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(continuation: Resumable?, value: Any?): Resumable {
        return EmployeeSearchCoroutine(
            repository,
            employee,
            onEmpty,
            mapper,
            searchText,
            trimmed,
            resultText,
            loadingFlag,
            continuation,
        )
    }

    override fun invokeSuspend(input: Any?): Any? {
        var response = input
        val started = this.started
        if (started) {
            if (!started) {
                Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(input)
        } else {
            Results.throwOnFailure(input)

            val trimmedText = (searchText.getValue() as String).trim()
            // Text is sent only when trimmed is true and the trimmed value is non-empty. For
            // example, "  Ana " sends "Ana" and "   " sends null; with trimmed false, null is
            // always sent.
            val text = if (trimmed && trimmedText.length > 0) trimmedText else null

            val employeeRepository = repository.employeeRepository
            val id = employee.id

            this.started = true

            // The update call carries kind byte 1. If execute suspends, this block resumes later
            // with the ApiResult as input.
            response = employeeRepository.execute(
                EmployeeUpdateCall(employeeRepository, id, text, null, 1.toByte()),
                this
            )

            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (response == suspended) {
                return suspended
            }
        }

        when (val outcome = response as ApiResult) {
            is ApiSuccess -> {
                onEmpty.invoke()
            }

            is ApiError -> {
                val message = mapper.invoke(outcome) as String?
                resultText.setValue(message)
            }

            else -> {
                Logger.noWhenBranchMatched()
                return null
            }
        }

        loadingFlag.setValue(false)
        return UnitValue.INSTANCE
    }

}
