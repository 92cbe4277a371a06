/*
 * Phone, password, an error text and a loading flag live in remembered state. The sign-in button
 * launches a coroutine that posts a LoginRequest through client.send, passing it the error-message
 * builder and the error state. A non-null answer counts as signed in: it reloads the user's /me
 * answer and restarts navigation at Home. The other three buttons only open the forgot-password
 * and registration screens.
 */
package com.belrotro.mecamap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.belrotro.mecamap.data.model.AuthResponse
import com.belrotro.mecamap.data.model.LoginRequest
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.Buttons
import unnamed.Composer

/** Sign-in with phone and password, and the ways to register or reset a forgotten password. */
@Composable
fun SignInScreen(client: ApiClient, navigator: Navigator) {
    val phone = remember { mutableStateOf<Any?>("") }
    val password = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val loading = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val messages = Buttons.buildErrorMessages(Composer.of(currentComposer))
    ScreenColumn(text(R.string.auth_sign_in)) {
        PhoneField(text(R.string.employees_phone), phone)
        Field(text(R.string.auth_password), password, 7)
        ErrorMessage(error.value)
        Button(text(R.string.auth_sign_in), !loading.value) {
            loading.value = true
            // rememberCoroutineScope ties the request to this screen, so leaving composition
            // cancels it.
            scope.launch {
                val body = LoginRequest(phone.value as String, password.value as String)
                val signedIn = client.send<AuthResponse>(messages, error) { repository, it -> repository.login(body, it) }
                // Reset before the null check, so the button is enabled again after a failed
                // sign-in too.
                loading.value = false
                if (signedIn != null) {
                    ApiClient.refresh(client)
                    navigator.restart(Screen.Home)
                }
            }
        }
        Button(text(R.string.auth_forgot_password)) { navigator.open(Screen.ForgotPassword) }
        Button(text(R.string.auth_register_company)) { navigator.open(Screen.RegisterCompany) }
        Button(text(R.string.auth_register_employee)) { navigator.open(Screen.RegisterEmployee) }
    }
}
