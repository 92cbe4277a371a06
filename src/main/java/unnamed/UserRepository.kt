package unnamed

import android.content.SharedPreferences
import com.belrotro.mecamap.data.model.AuthResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import com.belrotro.mecamap.data.model.ApiError as ErrorBody

/**
 * The app's repository (also named EmployeeRepository, and ApiClient's service): it answers the
 * API's calls itself, runs a call lambda into a RepoResult, and keeps the session's token, which
 * the HTTP client sends as a bearer header.
 */
class UserRepository(service: ApiService, private val preferences: SharedPreferences) : ApiService by service {
    /** The API that the call lambdas send through: this repository. */
    val api: UserRepository
        get() = this

    /** The session's token in the app's preferences; null when nobody is signed in. */
    var token: String?
        get() = preferences.getString(TOKEN, null)
        set(value) = preferences.edit().putString(TOKEN, value).apply()

    /**
     * Runs [call] with its continuation. The answer comes back as RepoSuccess, and an answer that
     * carries a token (sign-in, registration) stores it; an error status becomes a RepoFailure with
     * the code and message of its ApiError body, and a network error a RepoFailure too.
     */
    suspend fun safeCall(call: (Continuation<Any?>) -> Any?): RepoResult = try {
        // call gets this coroutine's continuation. When it returns COROUTINE_SUSPENDED, safeCall
        // waits for the resume, and an exception passed to the resume lands in the catches below.
        // Exceptions other than these two reach the caller.
        val answer = suspendCoroutineUninterceptedOrReturn<Any?> { call(it) }
        // Only an AuthResponse with a token replaces the stored one; any other answer leaves the
        // session as it was.
        if (answer is AuthResponse && answer.token != null) {
            token = answer.token
        }
        RepoSuccess(answer)
    } catch (e: HttpException) {
        val body = try {
            // A missing error body gives null from Gson. A body that is not JSON throws
            // JsonParseException, which is caught below.
            Gson().fromJson(e.response()?.errorBody()?.string(), ErrorBody::class.java)
        } catch (_: JsonParseException) {
            null
        }
        // Each field falls back on its own. For example, a 404 with no readable body becomes code
        // "http_404" with the status message.
        RepoFailure(body?.error ?: "http_${e.code()}", body?.message ?: e.message())
    } catch (e: IOException) {
        // An IOException without a message still gives text: its toString.
        RepoFailure(NETWORK_ERROR, e.message ?: e.toString())
    }

    /** safeCall for a caller that passes its continuation: the result, or COROUTINE_SUSPENDED. */
    fun execute(call: (Continuation<Any?>) -> Any?, continuation: Continuation<Any?>): Any? =
        (suspend { safeCall(call) }).startCoroutineUninterceptedOrReturn(continuation)

    /** Registers an employee with the company code, phone, password and name, as execute does. */
    fun fetch(companyCode: String, phone: String, password: String, name: String, continuation: Continuation<Any?>): Any? =
        execute(RegisterEmployeeCoroutine(this, companyCode, phone, password, name, null), continuation)

    companion object {
        // The preferences key of the stored token, so changing it loses every stored session.
        // Setting token to null removes the key, so the getter then answers null.
        const val TOKEN = "token"
        private const val NETWORK_ERROR = "network_error"
    }
}

typealias EmployeeRepository = UserRepository

/** The outcome of a repository call (also named ApiResult and RequestResult). */
sealed class RepoResult

/** A call that the server answered: [data] is the answer's model. */
class RepoSuccess(val data: Any?) : RepoResult()

/**
 * A call that the server refused, with its error [code] and [message], or one that failed on the
 * network (code network_error). [error] is the text to show: the message.
 */
class RepoFailure(val code: String, val message: String) : RepoResult() {
    /**
     * error always equals message.
     */
    val error: String
        get() = message
}

typealias ApiResult = RepoResult
typealias RequestResult = RepoResult
typealias ApiSuccess = RepoSuccess
typealias RequestSuccess = RepoSuccess
typealias ApiError = RepoFailure
typealias RequestFailure = RepoFailure

/** A screen's callback that takes a call's RepoResult. */
typealias ResultConsumer<T> = java.util.function.Consumer<T>

/** A screen's mapper from a RepoFailure to the text shown (Buttons.buildErrorMessages' lambda). */
typealias SuccessMapper = (Any?) -> Any?

/** The mapper's invoke under the name its callers give it. */
fun SuccessMapper.map(failure: Any?): Any? = invoke(failure)
