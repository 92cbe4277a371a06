/*
 * Drives a launched app through failing authentication paths and checks the message shown in each
 * case. Setup that the screens don't need to show is done through helpers and direct repository
 * calls, not the UI.
 */
package com.belrotro.mecamap

import com.belrotro.mecamap.data.model.AuthResponse
import com.belrotro.mecamap.data.model.RegisterEmployeeRequest
import com.belrotro.mecamap.device.Phone
import com.belrotro.mecamap.device.PhoneSession
import org.junit.Test

/** The rules that signing in and resetting a password rest on. */
class AuthRulesTest : PhoneSession() {
    @Test
    fun wrongPasswordShowsInvalidCredentials() {
        val number = Phone.newNumber()
        registerCompany(number)
        val phone = Phone.launch()
        phone.signIn(number, "wrong-password")
        phone.assertShows("Wrong phone or password", "Forgot your password?")
    }

    @Test
    fun pendingEmployeeCannotSignIn() {
        // The !! fails the test if registering the company returned no code.
        val code = registerCompany(Phone.newNumber()).companyCode!!
        val number = Phone.newNumber()
        // Registers the employee through the repository, with the +1 prefix on the number. It is
        // never approved, so the account stays pending.
        answer<AuthResponse> { repository, it -> repository.register(RegisterEmployeeRequest(code, "+1$number", PASSWORD, "Bob"), it) }
        val phone = Phone.launch()
        phone.signIn(number)
        phone.assertShows("The account waits for an admin's approval", "Forgot your password?")
    }

    @Test
    fun wrongResetCodeShowsItsMessage() {
        val number = Phone.newNumber()
        registerCompany(number)
        val phone = Phone.launch()
        phone.click("Forgot your password?")
        phone.type("Email", "$number@example.com")
        phone.click("Send code")
        // An invalid code goes with a valid new password, so the refusal can only come from the
        // code.
        phone.type("Code", "wrong")
        phone.type("New password", "another123")
        phone.click("Change password")
        phone.assertShows("The code is wrong or has expired")
    }
}
