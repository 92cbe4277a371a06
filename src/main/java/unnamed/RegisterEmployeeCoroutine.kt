/*
 * Registers an employee through the API as a suspend block whose only argument is a continuation.
 * The first pass builds a RegisterEmployeeRequest from the four stored strings and calls register
 * with itself as continuation; a resumption rethrows any failure and returns the delivered result.
 */
package unnamed

import com.belrotro.mecamap.data.model.RegisterEmployeeRequest

class RegisterEmployeeCoroutine(
    val service: EmployeeRepository,
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    continuation: Resumable?,
) : SuspendBlock(1, continuation), Callback1 {

    var started = false

    /**
     * Each invocation starts a fresh copy with the same fields, so the started flag belongs to
     * that call alone.
     */
    override fun invoke(continuation: Any?): Any? {
        val cont = continuation as Resumable?
        return RegisterEmployeeCoroutine(
            service, firstName, lastName, email, password, cont
        ).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(input: Any?): Any? {
        val started = this.started
        when (started) {
            true -> {
                if (started) {
                    Results.throwOnFailure(input)
                    // The result delivered by register is returned unchanged to the caller.
                    return input
                } else {
                    Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            false -> {
                Results.throwOnFailure(input)

                // service.api is cast to EmployeeApi, so any other type fails here with a
                // ClassCastException.
                val api = service.api as EmployeeApi

                val request = RegisterEmployeeRequest(
                    firstName,
                    lastName,
                    email,
                    password,
                )

                this.started = true

                val response = api.register(request, this)

                val suspended = SuspendState.COROUTINE_SUSPENDED
                // A result available without suspending is returned straight away.
                return if (response == suspended) suspended else response
            }
        }
    }
}
