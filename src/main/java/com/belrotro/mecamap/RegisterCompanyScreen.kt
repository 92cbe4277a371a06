/*
 * Collects company, admin name, phone, e-mail and password in Any? states that Field edits, and
 * sends them as one RegisterCompanyRequest in the screen's scope. On success, /me is refreshed and
 * the stack restarts on home, so back cannot return to registration. On failure, send leaves the
 * message in error and the form keeps its values.
 */
package com.belrotro.mecamap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.belrotro.mecamap.data.model.AuthResponse
import com.belrotro.mecamap.data.model.RegisterCompanyRequest
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.Buttons
import unnamed.Composer

/** Registers a company and its admin, who is then signed in. */
@Composable
fun RegisterCompanyScreen(client: ApiClient, navigator: Navigator) {
    val company = remember { mutableStateOf<Any?>("") }
    val name = remember { mutableStateOf<Any?>("") }
    val phone = remember { mutableStateOf<Any?>("") }
    val email = remember { mutableStateOf<Any?>("") }
    val password = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    // Unlike the text states, this one is a plain Boolean, so the button reads !loading.value.
    val loading = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val messages = Buttons.buildErrorMessages(Composer.of(currentComposer))
    ScreenColumn(text(R.string.auth_register_company)) {
        Field(text(R.string.auth_company_name), company)
        Field(text(R.string.employees_name), name)
        PhoneField(text(R.string.employees_phone), phone)
        Field(text(R.string.employees_email), email, 6)
        Field(text(R.string.auth_password), password, 7)
        ErrorMessage(error.value)
        Button(text(R.string.auth_register), !loading.value) {
            loading.value = true
            scope.launch {
                // Values are read when the coroutine runs. The request takes them in the order
                // company, phone, e-mail, password, name, which differs from the form's order.
                val body = RegisterCompanyRequest(company.value as String, phone.value as String, email.value as String, password.value as String, name.value as String)
                val registered = client.send<AuthResponse>(messages, error) { repository, it -> repository.registerCompany(body, it) }
                // Reset before the result is checked, so the button is enabled again after a
                // failure.
                loading.value = false
                if (registered != null) {
                    // Home reads the user from meState and shows its loading indicator until it is
                    // filled.
                    ApiClient.refresh(client)
                    navigator.restart(Screen.Home)
                }
            }
        }
        BackButton(navigator)
    }
}
