/*
 * End-to-end tests that check the element screens refuse what they must. The tests cover an
 * employee without the right to manage elements, a cutoff parent that would form a cycle, and
 * photos that are too large or not images. Setup goes through the repository so that only the
 * refused step is done on screen.
 */
package com.belrotro.mecamap

import com.belrotro.mecamap.data.model.ApproveEmployeeBody
import com.belrotro.mecamap.data.model.AuthResponse
import com.belrotro.mecamap.data.model.MeResponse
import com.belrotro.mecamap.data.model.RegisterEmployeeRequest
import com.belrotro.mecamap.data.model.SetCutoffParentBody
import com.belrotro.mecamap.device.Phone
import com.belrotro.mecamap.device.PhoneSession
import org.junit.Assert.assertFalse
import org.junit.Test

/** The rules that keeping elements rests on: the right to manage elements, cutoff cycles, photo checks. */
class ElementRulesTest : PhoneSession() {
    @Test
    fun employeeWithoutTheRightCannotEdit() {
        val zone = companyWithZone(Phone.newNumber())
        element(zone, "Pump")
        // The admin's me answer supplies the company code the worker registers with.
        val code = answer<MeResponse> { r, c -> r.me(c) }.company.code
        val worker = Phone.newNumber()
        val id = answer<AuthResponse> { r, c -> r.register(RegisterEmployeeRequest(code, "+1$worker", PASSWORD, "Bob"), c) }.userId!!
        // Approves the worker for the zone with canManageElements, the third value, set to false.
        // That missing right is what this test checks.
        answer<Any> { r, c -> r.approveEmployee(ApproveEmployeeBody(id, listOf(zone), false), c) }
        // Drops the session that the admin's setup left, so the app signs in as the worker.
        Phone.app.client.clearSession()
        val phone = Phone.launch()
        phone.signIn(worker)
        phone.click("Elements")
        assertFalse("New element" in phone.texts())
        phone.click("Pump")
        phone.assertShows("Pump", "Hall")
        // The detail screen still opens and shows data, but none of its edit, delete or parent
        // actions may appear.
        assertFalse(phone.texts().any { it in listOf("Edit element", "Delete element", "Set parent") })
    }

    @Test
    fun cutoffParentThatMakesACycleIsRefused() {
        val zone = companyWithZone(Phone.newNumber())
        element(zone, "Pump", "Pump line")
        // Makes Pump line the parent of Main. Setting Main as Pump line's parent below would then
        // close the loop Pump line → Main → Pump line.
        answer<Any> { r, c -> r.setCutoffParent(SetCutoffParentBody(cutoff(zone, "Main"), cutoff(zone, "Pump line")), c) }
        val phone = Phone.open("Pump")
        phone.type("Parent cutoff", "Main")
        phone.click("Set parent")
        // After the refusal, Pump's chain still stops at its own cutoff.
        phone.assertShows("That parent would make a cycle", "Cutoff: Pump line")
    }

    @Test
    fun oversizedOrNonImagePhotoShowsItsMessage() {
        companyWithZone(Phone.newNumber())
        val phone = Phone.open("New element")
        phone.click("Choose photo")
        // 6 shl 20 is 6,291,456 bytes, which the screen must reject as too large.
        phone.pick("big.jpg", ByteArray(6 shl 20))
        phone.assertShows("The photo is too large")
        phone.click("Choose photo")
        phone.pick("notes.txt", "notes".toByteArray())
        phone.assertShows("That file is not a supported image")
        // Neither rejected file may end up shown as a photo.
        assertFalse(phone.photos() > 0)
    }
}
