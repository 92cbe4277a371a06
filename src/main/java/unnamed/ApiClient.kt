package unnamed

import android.content.Context
import com.belrotro.mecamap.R
import com.belrotro.mecamap.data.model.MeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's view model (also named EmployeeViewModel): the repository, the signed-in user's /me
 * answer and the flag that a registration went through.
 */
class ApiClient(@JvmField val repository: UserRepository) {
    /**
     * service and employeeRepository are the same object as repository.
     */
    @JvmField
    val service: UserRepository = repository

    /** The last /me answer; null until it arrives and after sign-out. */
    @JvmField
    val meState = MutableStateFlow<MeResponse?>(null)

    /** Set when an employee's registration succeeded. */
    @JvmField
    val updatedState = MutableStateFlow(false)

    /**
     * The SupervisorJob keeps a failed refresh from cancelling the scope. Main means meState is
     * written on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val employeeRepository: UserRepository
        get() = repository

    /** Signs out: forgets the token and the /me answer. */
    fun clearSession() {
        // Both parts are cleared together, so no /me answer outlives its token.
        repository.token = null
        meState.value = null
    }

    companion object {
        /** Reloads /me into meState; a failed call leaves it as it was. */
        @JvmStatic
        fun refresh(client: ApiClient) {
            // The reload is launched on the client's scope, not the caller's, so it outlives the
            // screen that asked for it.
            client.scope.launch {
                val result = client.repository.safeCall { client.repository.me(it) }
                if (result is RepoSuccess) {
                    client.meState.value = result.data as MeResponse
                }
            }
        }

        /**
         * Builds the data layer for the app: the token is kept in the app's preferences and sent
         * as a bearer header; the server is the api_base_url string, or the system property
         * mecamap.api_base_url when set.
         */
        @JvmStatic
        fun create(context: Context): ApiClient {
            val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
            val http = OkHttpClient.Builder().addInterceptor { chain ->
                val token = preferences.getString(UserRepository.TOKEN, null)
                val request = chain.request()
                // Without a stored token the request goes out with no Authorization header, as for
                // login and registration.
                chain.proceed(if (token == null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
            }.build()
            // Retrofit requires this base URL to end with a slash.
            val baseUrl = System.getProperty("mecamap.api_base_url") ?: context.getString(R.string.api_base_url)
            val service = Retrofit.Builder().baseUrl(baseUrl).client(http)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
            // The repository gets the same preferences the interceptor reads the token from, under
            // the TOKEN key.
            return ApiClient(UserRepository(service, preferences))
        }
    }
}

typealias EmployeeViewModel = ApiClient
