/*
 * End-to-end tests of the account screens on a launched app. Each test builds its state either by
 * typing into the screens or through helpers. It then checks the texts shown and, after sign-out,
 * the token the repository keeps.
 */
package com.belrotro.mecamap

import com.belrotro.mecamap.device.Phone
import com.belrotro.mecamap.device.PhoneSession
import org.junit.Assert.assertNull
import org.junit.Test

/** Registering a company, registering an employee, signing in and out, resetting a password. */
class AuthTest : PhoneSession() {
    @Test
    fun registersACompanySignedInAsItsAdmin() {
        // Each test takes its own number from Phone.newNumber and builds the company name and
        // e-mail from it.
        val number = Phone.newNumber()
        val phone = Phone.launch()
        phone.click("Register a company")
        phone.type("Company name", "Acme $number")
        phone.type("Name", "Ada")
        phone.type("Phone", number)
        phone.type("Email", "$number@example.com")
        phone.type("Password", PASSWORD)
        phone.click("Register")
        phone.assertShows("Acme $number", "Ada", "Employees", "Sign out")
    }

    @Test
    fun registersAnEmployeePendingApproval() {
        // The !! fails the test if registering the company gave no code for the employee to join
        // with.
        val code = registerCompany(Phone.newNumber()).companyCode!!
        val phone = Phone.launch()
        phone.click("Join a company")
        phone.type("Company code", code)
        phone.type("Name", "Bob")
        phone.type("Phone", Phone.newNumber())
        phone.type("Password", PASSWORD)
        phone.click("Register")
        // The employee is not signed in, only told that approval is pending.
        phone.assertShows("Registered: your account waits for an admin's approval")
    }

    @Test
    fun signsInAndOut() {
        val number = Phone.newNumber()
        registerCompany(number)
        val phone = Phone.launch()
        phone.signIn(number)
        phone.assertShows("Acme $number", "Ada $number")
        phone.click("Sign out")
        phone.assertShows("Sign in", "Forgot your password?")
        // Sign-out must also clear the token held in the app's preferences, not just return to the
        // sign-in screen.
        assertNull(Phone.app.client.repository.token)
    }

    @Test
    fun resetsAForgottenPassword() {
        val number = Phone.newNumber()
        registerCompany(number)
        val phone = Phone.launch()
        phone.click("Forgot your password?")
        // The address is padded with spaces, so the reset only goes through if it is matched
        // without them.
        phone.type("Email", " $number@example.com ")
        phone.click("Send code")
        phone.assertShows("A code was sent to your e-mail")
        // Reads the code the test server issued for that address. The !! fails the test if none
        // was issued.
        phone.type("Code", Phone.server.resetCode("$number@example.com")!!)
        phone.type("New password", "another123")
        phone.click("Change password")
        phone.assertShows("Password changed: sign in with the new one")
        // Goes back to sign-in, where the new password must now work.
        phone.back()
        phone.signIn(number, "another123")
        phone.assertShows("Acme $number")
    }
}
