/*
 * Sends one API request built from a single string as a suspend block. invoke makes a fresh
 * instance tied to the caller's continuation and starts it with a Unit result. On its first entry,
 * invokeSuspend wraps input in the request body that variant selects, sets started, and passes
 * itself to the ApiService method as the continuation. A later resume comes back through
 * invokeSuspend, where started leads to returning the delivered value or rethrowing its failure.
 * Variant 0 creates a zone, 1 deletes an account, 2 resets a password, and any other value
 * verifies a subscription.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.belrotro.mecamap.data.model.AccountDeleteRequest
import com.belrotro.mecamap.data.model.CreateZoneBody
import com.belrotro.mecamap.data.model.PasswordResetRequestBody
import com.belrotro.mecamap.data.model.VerifySubscriptionBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend block that sends one request with [input] through the repository's API; [variant] selects the endpoint.
 */
class ApiRequestContinuation(
    val repository: UserRepository,
    val input: String,
    completion: Continuation<Any?>?,
    val variant: Byte
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {
    /**
     * Stays false until the request has been handed to the API. After that, a call to
     * invokeSuspend is treated as the resume that carries the API's answer, so the request is not
     * sent a second time.
     */
    var started = false

    /**
     * Each call runs on a new instance, so this object can be invoked more than once and every run
     * gets its own started flag. Variants above 2 are passed on as 3, which still lands in the
     * else branch of invokeSuspend.
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        val unit = Result.success<Any?>(Unit)
        val input = this.input
        val repository = this.repository
        return when (variant.toInt()) {
            0 -> ApiRequestContinuation(repository, input, p1, 0).invokeSuspend(unit)
            1 -> ApiRequestContinuation(repository, input, p1, 1).invokeSuspend(unit)
            2 -> ApiRequestContinuation(repository, input, p1, 2).invokeSuspend(unit)
            else -> ApiRequestContinuation(repository, input, p1, 3).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val input = this.input
        val repository = this.repository
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrNull()
                }
                result.throwOnFailure()
                // Throws ClassCastException if repository.api is not an ApiService, and the
                // request is then never sent.
                val api = repository.api as ApiService
                val body = CreateZoneBody(input)
                this.started = true
                // Returns COROUTINE_SUSPENDED when the API call suspends, so the caller waits
                // until this object is resumed. If the call finishes at once, the API's result
                // comes back directly.
                return api.createZone(body, this)
            }

            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val api = repository.api as ApiService
                val request = AccountDeleteRequest(input)
                this.started = true
                return api.deleteAccount(request, this)
            }

            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val api = repository.api as ApiService
                val body = PasswordResetRequestBody(input)
                this.started = true
                return api.resetPassword(body, this)
            }

            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val api = repository.api as ApiService
                val body = VerifySubscriptionBody(input)
                this.started = true
                return api.verifySubscription(body, this)
            }
        }
    }
}
