/*
 * Builds a profile update from form states, sends it through the repository, and writes the
 * outcome back into UI state. invoke asks create for a fresh copy bound to the completion and runs
 * invokeSuspend on it with Unit. The first entry builds the body, sets resumed and starts the
 * call. A resumed entry takes the call's result from its argument instead. Both entries end in the
 * same outcome handling, which clears loadingState after either a success or a failure.
 */
package unnamed

import com.belrotro.mecamap.data.model.UpdateProfileBody

class ProfileUpdateCoroutine(
    @JvmField val includeEmail: Boolean,
    @JvmField val session: ApiClient,
    @JvmField val onLogout: () -> Unit,
    @JvmField val fallbackMessage: String,
    @JvmField val errorMapper: SuccessMapper,
    @JvmField val nameState: MutableState<Any?>,
    @JvmField val emailState: MutableState<Any?>,
    @JvmField val passwordState: MutableState<Any?>,
    @JvmField val phoneState: MutableState<Any?>,
    @JvmField val includePhone: Boolean,
    @JvmField val addressState: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>,
    @JvmField val loadingState: MutableState<Any?>,
    continuation: Continuation<Any?>?
) : CoroutineLambda(2, continuation), SuspendFunction {

    // True once the update request has been started.
    @JvmField
    var resumed = false

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val cont = p2 as Continuation<Any?>?
        return (create(cont, scope) as ProfileUpdateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var response = result
        val session = this.session
        // On a resumed entry the repository call's result arrives as the argument and is used
        // directly as the response.
        if (resumed) {
            if (!resumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(response)
        } else {
            CoroutineUtils.throwOnFailure(response)
            // The name is trimmed, but the email is sent as typed.
            val name = (nameState.value as String).trim().toString()
            val email = emailState.value as String
            // The password field is sent, trimmed, only when includeEmail is true; otherwise it is
            // null.
            val password = if (includeEmail) (passwordState.value as String).trim().toString() else null
            val phoneValue = phoneState.value as String
            val phone = if (includePhone) phoneValue else null
            // An empty address becomes null, so "" is sent as null and " " is sent unchanged,
            // because it is not empty.
            val address = (addressState.value as String).takeIf { it.isNotEmpty() }
            val body = UpdateProfileBody(name, email, password, phone, address)
            val repository = session.repository
            resumed = true
            // this is passed as the continuation, so a suspended call later resumes into
            // invokeSuspend.
            response = repository.execute(RepositoryBodyCall(repository, body, null, 3), this)
            val suspendedMarker: Any = SuspensionMarker.COROUTINE_SUSPENDED
            if (response === suspendedMarker) {
                return suspendedMarker
            }
        }
        // A success refreshes the session and then invokes onLogout.
        when (val outcome = response as RepoResult) {
            is RepoSuccess -> {
                ApiClient.refresh(session)
                onLogout.invoke()
            }
            is RepoFailure ->
                errorState.value = if (outcome.code == "invalid_credentials") fallbackMessage else errorMapper.map(outcome) as String
            else -> {
                Errors.noWhenBranchMatched()
                return null
            }
        }
        // This line is reached after a success or a failure, but not for an unmatched result type.
        loadingState.value = false
        return Unit
    }

    /**
     * Copies every field into a new instance with the given completion; the scope argument is not
     * used.
     */
    override fun create(
        completion: Continuation<Any?>?,
        coroutineScope: Any?
    ): Continuation<*> = ProfileUpdateCoroutine(
            includeEmail,
            session,
            onLogout,
            fallbackMessage,
            errorMapper,
            nameState,
            emailState,
            passwordState,
            phoneState,
            includePhone,
            addressState,
            errorState,
            loadingState,
            completion
        )
}
