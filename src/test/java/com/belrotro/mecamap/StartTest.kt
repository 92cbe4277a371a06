/*
 * Checks which screen the app opens on: sign-in when no session is stored, and home with the
 * company and admin names once registerCompany keeps the session.
 */
package com.belrotro.mecamap

import com.belrotro.mecamap.device.Phone
import com.belrotro.mecamap.device.PhoneSession
import org.junit.Test

class StartTest : PhoneSession() {
    @Test
    fun opensOnSignInWithoutSession() {
        Phone.launch().assertShows("Sign in", "[Password] ", "Register a company")
    }

    @Test
    fun opensOnHomeWithStoredSession() {
        val number = Phone.newNumber()
        registerCompany(number, signedIn = true)
        Phone.launch().assertShows("Acme $number", "Ada $number", "Sign out")
    }
}
