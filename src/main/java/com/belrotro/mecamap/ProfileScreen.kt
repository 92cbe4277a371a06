/*
 * Shows /me and switches between the user card and ProfileEditor through the editing state. The
 * card content receives editing, and the editor's save callback and cancel set it back to false.
 * Each card is drawn by Card with its own key for rememberLambda. Account deletion and the profile
 * update both run through Launcher with coroutine objects that receive the loading and error
 * states themselves.
 */
package com.belrotro.mecamap

import android.content.ClipboardManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.belrotro.mecamap.data.model.MeResponse
import unnamed.Buttons
import unnamed.ComposeScreenContent
import unnamed.Composer
import unnamed.EmployeeActionCoroutine
import unnamed.Launcher
import unnamed.ProfileUpdateCoroutine
import unnamed.UiHelpers

/**
 * The signed-in user's profile from /me: the user's card (its edit button opens the editor), the
 * company code card (a tap copies the code), the subscription card (an admin's manage button opens
 * the paywall) and the account's deletion with its password.
 */
@Composable
fun ProfileScreen(activity: MainActivity, navigator: Navigator) {
    val client = activity.app.client
    val me = client.meState.collectAsState().value
    val editing = remember { mutableStateOf<Any?>(false) }
    val password = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val loading = remember { mutableStateOf<Any?>(false) }
    val scope = rememberCoroutineScope()
    ScreenColumn(text(R.string.profile_title)) {
        if (me == null) {
            Loading()
        } else {
            // While editing is true, the editor takes the user card's place.
            if (editing.value == true) ProfileEditor(activity, me, editing) else Card(1, ComposeScreenContent(me, editing, 2))
            // The code card receives the system clipboard service along with /me.
            Card(2, ComposeScreenContent(me, activity.getSystemService(ClipboardManager::class.java), 3))
            // The subscription card receives a callback that opens the paywall.
            Card(3, ComposeScreenContent(me, { navigator.open(Screen.Paywall) }, 4))
            Field(text(R.string.auth_password), password, 7)
            ErrorMessage(error.value)
            Button(text(R.string.profile_delete), loading.value != true) {
                loading.value = true
                error.value = null
                // Deletion ends on a fresh stack holding only sign-in.
                val signedOut = { navigator.restart(Screen.SignIn) }
                // The sole-admin text is resolved here and passed in with the password, error and
                // loading states.
                Launcher.launch(scope, null, EmployeeActionCoroutine(client, signedOut, activity.getString(R.string.profile_sole_admin), password, error, loading, null), 3)
            }
        }
        BackButton(navigator)
    }
}

/** One of ComposeScreenContent's cards, in Buttons' card. */
@Composable
private fun Card(key: Int, content: ComposeScreenContent) {
    val c = Composer.of(currentComposer)
    // The key, 1 to 3 in the calls above, is different for each card and is passed to
    // rememberLambda.
    Buttons.AvatarRow(null, UiHelpers.rememberLambda(key, content, c), c, 0, 1)
}

/**
 * Edits the name, phone and e-mail; a new password needs the current one. ProfileUpdateCoroutine's
 * body takes its values by position: (name, phone, e-mail, current password, new password).
 */
@Composable
private fun ProfileEditor(activity: MainActivity, me: MeResponse, editing: MutableState<Any?>) {
    // Initial values are taken from /me once; a later /me update does not overwrite what the user
    // has typed.
    val name = remember { mutableStateOf<Any?>(me.user.name) }
    val phone = remember { mutableStateOf<Any?>(me.user.phone) }
    // A user without an e-mail starts with an empty field.
    val email = remember { mutableStateOf<Any?>(me.user.email ?: "") }
    val current = remember { mutableStateOf<Any?>("") }
    val new = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val loading = remember { mutableStateOf<Any?>(false) }
    val scope = rememberCoroutineScope()
    val messages = Buttons.buildErrorMessages(Composer.of(currentComposer))
    Field(text(R.string.employees_name), name)
    PhoneField(text(R.string.employees_phone), phone)
    Field(text(R.string.employees_email), email, 6)
    Field(text(R.string.profile_current_password), current, 7)
    Field(text(R.string.employees_new_password), new, 7)
    ErrorMessage(error.value)
    Button(text(R.string.employees_save), loading.value != true) {
        loading.value = true
        error.value = null
        // The two booleans are computed when Save is tapped: whether the e-mail is non-blank and
        // whether a current password was typed.
        val update = ProfileUpdateCoroutine(
            (email.value as String).isNotBlank(), activity.app.client, { editing.value = false },
            activity.getString(R.string.profile_wrong_password), messages, name, phone, email, current,
            (current.value as String).isNotEmpty(), new, error, loading, null
        )
        Launcher.launch(scope, null, update, 3)
    }
    // Cancel leaves editing mode, and the remembered edit states are discarded when the editor
    // leaves composition.
    Button(text(R.string.employees_cancel)) { editing.value = false }
}
