/*
 * Checks the refusals around managing employees: saving an edit with no zone or a bad phone,
 * promoting without an email, and an employee reaching the Employees screen.
 */
package com.belrotro.mecamap

import com.belrotro.mecamap.device.Phone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

/** The rules that managing employees rests on. */
class EmployeesRulesTest : TeamSession() {
    @Test
    fun approvedEmployeeSavesOnlyWithAZoneAndAValidPhone() {
        val phone = adminWith("+Bob")
        phone.click("Edit", after = "Bob")
        phone.click("North")
        // Bob was approved in North, so tapping North takes his only zone away. Phone.click throws
        // AssertionError only when no tappable view holds the text, so Save is expected to be
        // unavailable.
        assertThrows(AssertionError::class.java) { phone.click("Save") }
        phone.click("South")
        phone.type("Phone", "12")
        assertThrows(AssertionError::class.java) { phone.click("Save") }
    }

    @Test
    fun promotingNeedsAnEmail() {
        val phone = adminWith("+Bob")
        phone.click("Edit", after = "Bob")
        phone.click("Make administrator")
        phone.click("Confirm")
        phone.assertShows("An email is required")
    }

    @Test
    fun employeeIsRefused() {
        val phone = adminWith("+Bob", open = "Sign out")
        phone.signIn(numbers["Bob"]!!)
        phone.assertShows("Bob", "Sign out")
        assertFalse(phone.texts().any { it.startsWith("Employees") || it == "Zones" })
        // Opening the screen through the navigator skips the missing menu entries. The screen
        // itself must then refuse the employee.
        phone.activity.navigator.open(Screen.Employees)
        phone.idle()
        phone.assertShows("Only an admin may do this")
    }
}
