/*
 * Drives an admin's work on employees and zones through the screens: listing, approving,
 * rejecting, editing, promoting, password reset, deletion and zone creation. TeamSession first
 * builds each company through repository calls. It then clears that session, so the admin signs in
 * on a freshly launched phone. employees() later reads the server's list to confirm what the
 * screens saved.
 */
package com.belrotro.mecamap

import com.belrotro.mecamap.data.model.ApproveEmployeeBody
import com.belrotro.mecamap.data.model.AuthResponse
import com.belrotro.mecamap.data.model.CreateZoneBody
import com.belrotro.mecamap.data.model.CreateZoneResponse
import com.belrotro.mecamap.data.model.EmployeesListResponse
import com.belrotro.mecamap.data.model.RegisterEmployeeRequest
import com.belrotro.mecamap.data.model.SimpleOkResponse
import com.belrotro.mecamap.device.Phone
import com.belrotro.mecamap.device.PhoneSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** An admin's employees and zones. */
class EmployeesTest : TeamSession() {
    @Test
    fun listsPendingFirstWithTheirCount() {
        // Cy stays pending and Bob is approved, so the header counts one pending. Filtering keeps
        // screen order, so Cy's section must also come before TEAM.
        val shown = adminWith("+Bob", "Cy").texts()
        val wanted = listOf("Employees (1 pending)", "PENDING APPROVAL", "Cy", "TEAM", "Bob")
        assertEquals(wanted, shown.filter { it in wanted })
    }

    @Test
    fun approvesWithZonesAndCanManage() {
        // Without the + prefix Bob stays pending, so his card offers Approve and Reject.
        val phone = adminWith("Bob")
        phone.click("Approve")
        // Approving with no zone ticked is expected to be refused with this message.
        phone.assertShows("Select at least one zone")
        phone.click("North")
        phone.click("Can manage elements")
        phone.click("Approve")
        phone.assertShows("Employees", "Bob", "North", "[ APPROVED ]")
        assertTrue(employees().single { it.name == "Bob" }.canManageElements)
    }

    @Test
    fun rejects() {
        val phone = adminWith("Bob")
        phone.click("Reject")
        phone.assertShows("Employees", "Bob", "[ REJECTED ]")
    }

    @Test
    fun editsNamePhoneAndZones() {
        val phone = adminWith("+Bob")
        val number = Phone.newNumber()
        phone.click("Edit", after = "Bob")
        phone.type("Name", "Bobby")
        phone.type("Phone", number)
        phone.click("South")
        phone.click("Save")
        // The field takes the national number, and the list shows it with +1 and a space. The
        // zones are joined with a comma, North first.
        phone.assertShows("Bobby", "+1 $number", "North, South")
    }

    @Test
    fun promotesWithAnEmail() {
        val phone = adminWith("+Bob")
        phone.click("Edit", after = "Bob")
        phone.type("Email", "bob${numbers["Bob"]}@example.com")
        phone.click("Make administrator")
        phone.click("Confirm")
        // The editor is reopened so that Bob's new role label can be read.
        phone.click("Edit", after = "Bob")
        phone.assertShows("Administrator")
        assertEquals("bob${numbers["Bob"]}@example.com", employees().single { it.name == "Bob" }.email)
    }

    @Test
    fun resetsAPassword() {
        val phone = adminWith("+Bob")
        phone.click("Edit", after = "Bob")
        phone.type("New password", "another123")
        phone.click("Reset password")
        phone.click("Confirm")
        phone.assertShows("Password changed")
        phone.back()
        phone.click("Sign out")
        phone.signIn(numbers["Bob"]!!, "another123")
        phone.assertShows("Bob", "Sign out")
    }

    @Test
    fun deletesAndReloads() {
        val phone = adminWith("+Bob")
        phone.click("Edit", after = "Bob")
        phone.click("Delete employee")
        phone.click("Confirm")
        phone.assertShows("Employees", "TEAM")
        assertFalse("Bob" in phone.texts())
    }

    @Test
    fun adminEditsOnlyNameAndPhoneOfOwnEntry() {
        val phone = adminWith("+Bob")
        // Without after, the first Edit on screen is tapped, which this test expects to be the
        // admin's own entry.
        phone.click("Edit")
        phone.assertShows("Administrator", "Save")
        assertTrue(phone.texts().none { it in listOf("Reset password", "Make administrator", "Delete employee") })
        phone.type("Name", "Ada Byron")
        phone.click("Save")
        phone.back()
        phone.assertShows("Ada Byron", "Sign out")
    }

    @Test
    fun listsAndCreatesZones() {
        val phone = adminWith(open = "Zones")
        phone.assertShows("North", "South")
        phone.type("New zone", "East")
        phone.click("Create zone")
        // The field reads "[New zone] " with nothing after it, so creating is expected to empty
        // it.
        phone.assertShows("North", "South", "East", "[New zone] ")
    }
}

/** Base of the employee tests: a company with zones North and South and its employees. */
abstract class TeamSession : PhoneSession() {
    /** The employees' phone numbers (national) by name. */
    val numbers = HashMap<String, String>()

    /** Registers the company and the employees [names] (pending; "+Bob" approved in North), signs its admin in and taps [open]. */
    fun adminWith(vararg names: String, open: String = "Employees"): Phone {
        val admin = Phone.newNumber()
        // signedIn keeps the registration's session, so the zone calls that follow are made with
        // it.
        val code = registerCompany(admin, signedIn = true).companyCode!!
        val north = answer<CreateZoneResponse> { repository, it -> repository.createZone(CreateZoneBody("North"), it) }.zoneId
        answer<CreateZoneResponse> { repository, it -> repository.createZone(CreateZoneBody("South"), it) }
        for (name in names) {
            // The number is stored under the name without its +, so tests can sign in as that
            // employee. The request adds +1 to match the US numbers newNumber gives.
            val number = Phone.newNumber().also { numbers[name.removePrefix("+")] = it }
            val request = RegisterEmployeeRequest(code, "+1$number", PASSWORD, name.removePrefix("+"))
            val id = answer<AuthResponse> { repository, it -> repository.register(request, it) }.userId!!
            if (name.startsWith("+")) {
                // Only an employee marked + is approved, and only in the North zone whose id came
                // from the first createZone.
                answer<SimpleOkResponse> { repository, it -> repository.approveEmployee(ApproveEmployeeBody(id, listOf(north), false), it) }
            }
        }
        // Clearing the session makes the launched phone open on sign-in, so the admin goes through
        // the real sign-in screen before open is tapped.
        Phone.app.client.clearSession()
        return Phone.launch().apply { signIn(admin); click(open) }
    }

    /**
     * Uses whatever session the client holds at that moment, which after adminWith is the admin
     * signed in on the phone.
     */
    fun employees() = answer<EmployeesListResponse> { repository, it -> repository.employees(it) }.employees
}
