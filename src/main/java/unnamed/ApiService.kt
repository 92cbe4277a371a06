/*
 * Each server route is a Retrofit method: the annotation gives the HTTP verb and a path relative
 * to the base URL, a @Body object is written as JSON by the Gson converter that ApiClient.create
 * installs, and @Query and @Path arguments fill the URL. Every read is a GET and every change is a
 * POST, updates and deletes included, and these carry their target in the body. The zones and
 * elements paths each serve both listing and creating, told apart by the verb. ApiClient reaches
 * these methods through UserRepository, and its OkHttp interceptor adds the bearer header to any
 * request while a token is stored.
 */
package unnamed

import com.belrotro.mecamap.data.model.AccountDeleteRequest
import com.belrotro.mecamap.data.model.ApproveEmployeeBody
import com.belrotro.mecamap.data.model.AuthResponse
import com.belrotro.mecamap.data.model.CreateElementBody
import com.belrotro.mecamap.data.model.CreateElementResponse
import com.belrotro.mecamap.data.model.CreateZoneBody
import com.belrotro.mecamap.data.model.CreateZoneResponse
import com.belrotro.mecamap.data.model.CutoffsAutocompleteResponse
import com.belrotro.mecamap.data.model.DeleteElementBody
import com.belrotro.mecamap.data.model.DeleteEmployeeBody
import com.belrotro.mecamap.data.model.ElementDetailResponse
import com.belrotro.mecamap.data.model.ElementsListResponse
import com.belrotro.mecamap.data.model.EmployeesListResponse
import com.belrotro.mecamap.data.model.LoginRequest
import com.belrotro.mecamap.data.model.MeResponse
import com.belrotro.mecamap.data.model.PasswordResetConfirmBody
import com.belrotro.mecamap.data.model.PasswordResetRequestBody
import com.belrotro.mecamap.data.model.PhotoUploadResponse
import com.belrotro.mecamap.data.model.PromoteEmployeeBody
import com.belrotro.mecamap.data.model.RegisterCompanyRequest
import com.belrotro.mecamap.data.model.RegisterEmployeeRequest
import com.belrotro.mecamap.data.model.RejectEmployeeBody
import com.belrotro.mecamap.data.model.RelationBody
import com.belrotro.mecamap.data.model.ResetEmployeePasswordBody
import com.belrotro.mecamap.data.model.SetCutoffParentBody
import com.belrotro.mecamap.data.model.SetCutoffParentResponse
import com.belrotro.mecamap.data.model.SimpleOkResponse
import com.belrotro.mecamap.data.model.SubscriptionResponse
import com.belrotro.mecamap.data.model.UpdateElementBody
import com.belrotro.mecamap.data.model.UpdateEmployeeBody
import com.belrotro.mecamap.data.model.UpdateProfileBody
import com.belrotro.mecamap.data.model.UpsertCutoffBody
import com.belrotro.mecamap.data.model.UpsertCutoffResponse
import com.belrotro.mecamap.data.model.VerifySubscriptionBody
import com.belrotro.mecamap.data.model.ZonesListResponse
import kotlin.coroutines.Continuation
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The server's API for Retrofit (also named EmployeeApi). Each method takes the caller's
 * continuation last and returns the answer or COROUTINE_SUSPENDED, as Retrofit serves a suspend
 * function; an error status throws retrofit2.HttpException with the ApiError body.
 */
interface ApiService {
    @POST("auth/register-company")
    fun registerCompany(@Body body: RegisterCompanyRequest, continuation: Continuation<in AuthResponse>): Any?

    @POST("auth/register-employee")
    fun register(@Body body: RegisterEmployeeRequest, continuation: Continuation<in AuthResponse>): Any?

    @POST("auth/login")
    fun login(@Body body: LoginRequest, continuation: Continuation<in AuthResponse>): Any?

    @POST("auth/password-reset/request")
    fun resetPassword(@Body body: PasswordResetRequestBody, continuation: Continuation<in SimpleOkResponse>): Any?

    @POST("auth/password-reset/confirm")
    fun confirmPasswordReset(@Body body: PasswordResetConfirmBody, continuation: Continuation<in SimpleOkResponse>): Any?

    @GET("me")
    fun me(continuation: Continuation<in MeResponse>): Any?

    @POST("me/update")
    fun updateProfile(@Body body: UpdateProfileBody, continuation: Continuation<in SimpleOkResponse>): Any?

    @POST("me/delete")
    fun deleteAccount(@Body body: AccountDeleteRequest, continuation: Continuation<in SimpleOkResponse>): Any?

    @GET("employees")
    fun employees(continuation: Continuation<in EmployeesListResponse>): Any?

    @POST("employees/approve")
    fun approveEmployee(@Body body: ApproveEmployeeBody, continuation: Continuation<in SimpleOkResponse>): Any?

    @POST("employees/reject")
    fun rejectEmployee(@Body body: RejectEmployeeBody, continuation: Continuation<in SimpleOkResponse>): Any?

    @POST("employees/update")
    fun updateEmployee(@Body body: UpdateEmployeeBody, continuation: Continuation<in SimpleOkResponse>): Any?

    @POST("employees/promote")
    fun promoteEmployee(@Body body: PromoteEmployeeBody, continuation: Continuation<in SimpleOkResponse>): Any?

    @POST("employees/reset-password")
    fun resetEmployeePassword(@Body body: ResetEmployeePasswordBody, continuation: Continuation<in SimpleOkResponse>): Any?

    @POST("employees/delete")
    fun deleteEmployee(@Body body: DeleteEmployeeBody, continuation: Continuation<in SimpleOkResponse>): Any?

    @GET("zones")
    fun zones(continuation: Continuation<in ZonesListResponse>): Any?

    @POST("zones")
    fun createZone(@Body body: CreateZoneBody, continuation: Continuation<in CreateZoneResponse>): Any?

    /** Both filters are optional: a null one is left out of the query. */
    @GET("elements")
    fun elements(@Query("zone_id") zoneId: Long?, @Query("q") query: String?, continuation: Continuation<in ElementsListResponse>): Any?

    @GET("elements/{id}")
    fun element(@Path("id") id: Long, continuation: Continuation<in ElementDetailResponse>): Any?

    @POST("elements")
    fun createElement(@Body body: CreateElementBody, continuation: Continuation<in CreateElementResponse>): Any?

    @POST("elements/update")
    fun updateElement(@Body body: UpdateElementBody, continuation: Continuation<in SimpleOkResponse>): Any?

    @POST("elements/delete")
    fun deleteElement(@Body body: DeleteElementBody, continuation: Continuation<in SimpleOkResponse>): Any?

    @POST("elements/relations/add")
    fun addRelation(@Body body: RelationBody, continuation: Continuation<in SimpleOkResponse>): Any?

    @POST("elements/relations/remove")
    fun removeRelation(@Body body: RelationBody, continuation: Continuation<in SimpleOkResponse>): Any?

    @GET("cutoffs/autocomplete")
    fun autocompleteCutoffs(@Query("zone_id") zoneId: Long, @Query("q") query: String, continuation: Continuation<in CutoffsAutocompleteResponse>): Any?

    @POST("cutoffs/upsert")
    fun upsertCutoff(@Body body: UpsertCutoffBody, continuation: Continuation<in UpsertCutoffResponse>): Any?

    @POST("cutoffs/set-parent")
    fun setCutoffParent(@Body body: SetCutoffParentBody, continuation: Continuation<in SetCutoffParentResponse>): Any?

    /** The image goes as the multipart part named `file`. */
    @Multipart
    @POST("photos/upload")
    fun uploadPhoto(@Part file: MultipartBody.Part, continuation: Continuation<in PhotoUploadResponse>): Any?

    @GET("photos/{name}")
    fun photo(@Path("name") name: String, continuation: Continuation<in ResponseBody>): Any?

    @GET("subscription")
    fun subscription(continuation: Continuation<in SubscriptionResponse>): Any?

    @POST("subscription/verify")
    fun verifySubscription(@Body body: VerifySubscriptionBody, continuation: Continuation<in SubscriptionResponse>): Any?
}

/**
 * EmployeeApi and ApiService name one interface, so a route changed here changes under both names,
 * and an object created for one serves as the other.
 */
typealias EmployeeApi = ApiService
