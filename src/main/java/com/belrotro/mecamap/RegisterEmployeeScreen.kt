/*
 * The form's four inputs, an error text and a loading flag live in remembered state, and the
 * client's registration flag is collected from its StateFlow so that a success shows the
 * pending-approval line. The register button hands the current values to EmployeeActionCoroutine
 * and gets the outcome back through a ResultConsumer that ends loading and turns a RepoFailure
 * into text.
 */
package com.belrotro.mecamap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import unnamed.ApiClient
import unnamed.Buttons
import unnamed.Composer
import unnamed.EmployeeActionCoroutine
import unnamed.Launcher
import unnamed.RepoFailure
import unnamed.ResultConsumer

/** Joins a company with its code; the account then waits for an admin's approval. */
@Composable
fun RegisterEmployeeScreen(client: ApiClient, navigator: Navigator) {
    val code = remember { mutableStateOf<Any?>("") }
    val name = remember { mutableStateOf<Any?>("") }
    val phone = remember { mutableStateOf<Any?>("") }
    val password = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val loading = remember { mutableStateOf(false) }
    val registered = client.updatedState.collectAsState().value
    val scope = rememberCoroutineScope()
    val messages = Buttons.buildErrorMessages(Composer.of(currentComposer))
    ScreenColumn(text(R.string.auth_register_employee)) {
        Field(text(R.string.profile_company_code), code)
        Field(text(R.string.employees_name), name)
        PhoneField(text(R.string.employees_phone), phone)
        // Keyboard type 7 makes Field mask the input as a password.
        Field(text(R.string.auth_password), password, 7)
        ErrorMessage(error.value)
        if (registered) Message(text(R.string.auth_pending_approval))
        // Disabled while loading, so a second tap cannot start another request before the consumer
        // runs.
        Button(text(R.string.auth_register), !loading.value) {
            loading.value = true
            error.value = null
            val done = ResultConsumer<Any?> { outcome ->
                loading.value = false
                if (outcome is RepoFailure) error.value = messages.invoke(outcome)
            }
            // The values go in the order code, phone, password, name, which differs from the order
            // of the fields on screen.
            Launcher.launch(scope, null, EmployeeActionCoroutine(client, code.value, phone.value, password.value, name.value, done, null, 1), 3)
        }
        BackButton(navigator)
    }
}
