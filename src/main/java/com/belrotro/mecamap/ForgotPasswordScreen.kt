/*
 * Moves through three stages held in sent and changed: asking for a code, entering the code and a
 * new password, and a final message. Each button sets loading and clears error, then hands a
 * coroutine object to Launcher with the screen's scope. Those objects receive the states
 * themselves, so the stage moves forward when they set sent or changed. While loading is true, the
 * current stage's button is disabled.
 */
package com.belrotro.mecamap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import unnamed.ApiClient
import unnamed.Buttons
import unnamed.Composer
import unnamed.EmployeeActionCoroutine
import unnamed.EmployeeSaveCoroutine
import unnamed.Launcher

/** A forgotten password: a code is sent by e-mail, then the e-mail, code and new password set it. */
@Composable
fun ForgotPasswordScreen(client: ApiClient, navigator: Navigator) {
    val email = remember { mutableStateOf<Any?>("") }
    val code = remember { mutableStateOf<Any?>("") }
    val password = remember { mutableStateOf<Any?>("") }
    val sent = remember { mutableStateOf<Any?>(false) }
    val changed = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<Any?>(null) }
    val loading = remember { mutableStateOf<Any?>(false) }
    val scope = rememberCoroutineScope()
    val messages = Buttons.buildErrorMessages(Composer.of(currentComposer))
    ScreenColumn(text(R.string.auth_reset_password)) {
        Field(text(R.string.employees_email), email, 6)
        // The states are Any?, so "!= true" treats both false and null as not yet sent.
        if (sent.value != true) {
            Button(text(R.string.auth_send_code), loading.value != true) {
                loading.value = true
                error.value = null
                // Receives email, sent, error and loading, so it is what moves the screen to the
                // code stage.
                Launcher.launch(scope, null, EmployeeActionCoroutine(client, messages, email, sent, error, loading, null), 3)
            }
        } else if (changed.value != true) {
            Message(text(R.string.auth_code_sent))
            Field(text(R.string.auth_code), code)
            Field(text(R.string.employees_new_password), password, 7)
            Button(text(R.string.auth_change_password), loading.value != true) {
                loading.value = true
                error.value = null
                // The e-mail typed in the first stage is sent again here, together with the code,
                // the new password and the changed flag.
                Launcher.launch(scope, null, EmployeeSaveCoroutine(client, messages, email, code, password, changed, error, loading, null, 2), 3)
            }
        } else {
            // Final stage: only the message and the back button remain.
            Message(text(R.string.auth_password_changed))
        }
        ErrorMessage(error.value)
        BackButton(navigator)
    }
}
