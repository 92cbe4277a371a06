/*
 * Checks the profile screen for accounts made straight through the repository. It covers what the
 * screen shows, copying the company code, editing, deleting an employee's account, refusing the
 * last admin's deletion, and the subscription card. profile() launches a fresh phone, signs in and
 * opens Profile. Each setup must therefore leave no session behind, which registerCompany does by
 * default.
 */
package com.belrotro.mecamap

import android.content.ClipboardManager
import com.belrotro.mecamap.data.model.ApproveEmployeeBody
import com.belrotro.mecamap.data.model.AuthResponse
import com.belrotro.mecamap.data.model.LoginRequest
import com.belrotro.mecamap.data.model.RegisterEmployeeRequest
import com.belrotro.mecamap.data.model.SimpleOkResponse
import com.belrotro.mecamap.data.model.SubscriptionStatus
import com.belrotro.mecamap.device.Phone
import com.belrotro.mecamap.device.PhoneSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The profile, its company code, its editing and the account's deletion, with their rules. */
class ProfileTest : PhoneSession() {
    private fun profile(number: String): Phone = Phone.launch().apply {
        signIn(number)
        click("Profile")
    }

    @Test
    fun showsTheProfileAndCopiesTheCompanyCode() {
        val number = Phone.newNumber()
        val code = registerCompany(number).companyCode!!
        val phone = profile(number)
        phone.assertShows("Ada $number", "+1 $number", "$number@example.com", "Administrator", code, "Subscription required", "Manage subscription")
        phone.click(code)
        // Tapping the code is expected to place it as the first item of the system clipboard.
        assertEquals(code, phone.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun editsTheProfile() {
        val number = Phone.newNumber()
        registerCompany(number)
        val phone = profile(number)
        phone.click("Edit profile")
        // The name is typed with surrounding spaces and later shown as "Ana", so saving is
        // expected to trim it.
        phone.type("Name", "  Ana  ")
        phone.type("Email", "ana$number@example.com")
        phone.type("Current password", PASSWORD)
        phone.type("New password", "another123")
        phone.click("Save")
        phone.assertShows("Ana", "ana$number@example.com", "Edit profile")
        // Logging in with the new password confirms that the server stored it. answer throws if
        // the call fails.
        answer<AuthResponse> { repository, it -> repository.login(LoginRequest("+1$number", "another123"), it) }
    }

    @Test
    fun wrongCurrentPasswordIsRefused() {
        val number = Phone.newNumber()
        registerCompany(number)
        val phone = profile(number)
        phone.click("Edit profile")
        phone.type("Current password", "wrong-password")
        phone.type("New password", "another123")
        phone.click("Save")
        phone.assertShows("The current password is wrong", "Save")
    }

    @Test
    fun deletesAnEmployeesAccount() {
        // The admin's session is kept, so the employee's registration and approval are made with
        // it.
        val code = registerCompany(Phone.newNumber(), signedIn = true).companyCode!!
        val number = Phone.newNumber()
        val id = answer<AuthResponse> { repository, it -> repository.register(RegisterEmployeeRequest(code, "+1$number", PASSWORD, "Bob"), it) }.userId!!
        // An empty zone list approves Bob with no zone at all.
        answer<SimpleOkResponse> { repository, it -> repository.approveEmployee(ApproveEmployeeBody(id, emptyList(), false), it) }
        Phone.app.client.clearSession()
        val phone = profile(number)
        phone.assertShows("Employee")
        phone.type("Password", PASSWORD)
        phone.click("Delete account")
        phone.assertShows("Sign in", "Register a company")
        // A null token shows that deleting the account also dropped the client's session.
        assertNull(Phone.app.client.repository.token)
    }

    @Test
    fun lastAdminCannotDeleteTheAccount() {
        val number = Phone.newNumber()
        registerCompany(number)
        val phone = profile(number)
        phone.type("Password", PASSWORD)
        phone.click("Delete account")
        phone.assertShows("You are the company's only administrator: make another one before deleting your account", "Ada $number")
    }

    @Test
    fun subscriptionCardShowsItsThreeStates() {
        val number = Phone.newNumber()
        registerCompany(number)
        val phone = profile(number)
        phone.assertShows("Subscription required")
        val client = Phone.app.client
        val me = client.meState.value!!
        // meState is set by hand, so the card changes without a server call, and idle lets it
        // redraw. Each status is expected to give the text asserted after it, with the date cut to
        // its day.
        client.meState.value = me.copy(subscription = SubscriptionStatus(true, true, "2030-01-31T00:00:00Z", "company"))
        phone.idle()
        phone.assertShows("Active until 2030-01-31")
        client.meState.value = me.copy(subscription = SubscriptionStatus(false, false, null, "company"))
        phone.idle()
        phone.assertShows("Active")
    }
}
