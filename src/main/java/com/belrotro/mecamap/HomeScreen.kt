/*
 * Reads /me from the client's state flow and recomposes when it changes; until it arrives, only a
 * loading indicator and sign-out show. The admin entries appear only when the role string is
 * exactly "admin".
 */
package com.belrotro.mecamap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import unnamed.ApiClient

/** Home: the signed-in user's entries (an admin's and an employee's) and sign-out. */
@Composable
fun HomeScreen(client: ApiClient, navigator: Navigator) {
    val me = client.meState.collectAsState().value
    ScreenColumn(me?.company?.name ?: text(R.string.app_name)) {
        if (me == null) {
            Loading()
        } else {
            Message(me.user.name)
            Button(text(R.string.profile_title)) { navigator.open(Screen.Profile) }
            Button(text(R.string.elements_title)) { navigator.open(Screen.Elements) }
            if (me.user.role == "admin") {
                val pending = me.pendingEmployees
                // A count above zero shows the pending text, for example with 3; zero shows the
                // plain employees title.
                Button(if (pending > 0) text(R.string.home_admin_employees_pending, pending) else text(R.string.employees_title)) {
                    navigator.open(Screen.Employees)
                }
                Button(text(R.string.employees_zones)) { navigator.open(Screen.Zones) }
                Button(text(R.string.profile_subscription)) { navigator.open(Screen.Paywall) }
            }
        }
        Button(text(R.string.home_sign_out)) {
            // The session is cleared first, then the stack is reduced to sign-in alone, so back
            // cannot return to a signed-in screen.
            client.clearSession()
            navigator.restart(Screen.SignIn)
        }
    }
}
