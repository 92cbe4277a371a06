/*
 * End-to-end tests of the element screens. Each test sets up a signed-in admin's company, zones,
 * elements, cutoffs and relations through the repository helpers at the end. It then opens the
 * screens on a launched app and checks what they show. Where the screen cannot show something, the
 * test reads the stored data back through the repository. The helpers return the ids of what they
 * create so that tests can link elements, relations and cutoffs together.
 */
package com.belrotro.mecamap

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.belrotro.mecamap.data.model.CreateElementBody
import com.belrotro.mecamap.data.model.CreateElementResponse
import com.belrotro.mecamap.data.model.CreateZoneBody
import com.belrotro.mecamap.data.model.CreateZoneResponse
import com.belrotro.mecamap.data.model.CutoffsAutocompleteResponse
import com.belrotro.mecamap.data.model.ElementDetailResponse
import com.belrotro.mecamap.data.model.ElementsListResponse
import com.belrotro.mecamap.data.model.RelationBody
import com.belrotro.mecamap.data.model.SetCutoffParentBody
import com.belrotro.mecamap.data.model.UpsertCutoffBody
import com.belrotro.mecamap.data.model.UpsertCutoffResponse
import com.belrotro.mecamap.device.Phone
import com.belrotro.mecamap.device.PhoneSession
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** Elements by zone and search, detail, create and edit, delete, relations, cutoff parents, photos. */
class ElementsTest : PhoneSession() {
    @Test
    fun listsAZonesElementsAndSearches() {
        val number = Phone.newNumber()
        val zone = companyWithZone(number)
        element(zone, "Pump", "Main")
        // A second zone, Yard, is created inline and holds only Valve, so filtering by it must
        // hide Pump.
        element(answer<CreateZoneResponse> { r, c -> r.createZone(CreateZoneBody("Yard"), c) }.zoneId, "Valve")
        val phone = Phone.launch()
        phone.click("Elements")
        phone.click("Yard")
        phone.assertShows("Valve")
        assertFalse("Pump" in phone.texts())
        phone.click("All zones")
        // The lowercase query pu must still match Pump. The result row shows the zone's name and
        // the element's cutoff label.
        phone.type("Search", "pu")
        phone.assertShows("Pump", "Zone $number · Main")
        assertFalse("Valve" in phone.texts())
    }

    @Test
    fun showsAnElementWithItsCutoffChainAndNeighbours() {
        val zone = companyWithZone(Phone.newNumber())
        val pump = element(zone, "Pump", "Main", "Oil monthly")
        element(zone, "Heater", "Main")
        val valve = element(zone, "Valve")
        answer<Any> { r, c -> r.addRelation(RelationBody(pump, valve), c) }
        // Main's parent becomes Building, so Pump's chain reads Main → Building. Heater shares
        // Main and Valve is related to Pump, so the detail lists both.
        answer<Any> { r, c -> r.setCutoffParent(SetCutoffParentBody(cutoff(zone, "Main"), cutoff(zone, "Building")), c) }
        val phone = Phone.open("Pump")
        phone.assertShows("Hall", "Oil monthly", "Cutoff: Main → Building", "ON THE SAME CUTOFF", "Heater", "Valve")
        phone.click("Heater")
        // Tapping Heater must open its own detail, with its name as the first text.
        assertEquals("Heater", phone.texts().first())
        phone.back()
        phone.click("Valve")
        // The relation also appears from Valve's side.
        phone.assertShows("Valve", "Pump")
    }

    @Test
    fun createsAndEditsAnElement() {
        val number = Phone.newNumber()
        val zone = companyWithZone(number)
        element(zone, "Boiler", "Main valve")
        val phone = Phone.open("New element")
        phone.type("Name", "Pump")
        // Typing lowercase main offers the existing cutoff Main valve, and the click picks it.
        phone.type("Cutoff", "main")
        phone.click("Main valve")
        phone.type("Location", "Basement")
        phone.type("Notes", "Check oil")
        phone.click("Save")
        phone.assertShows("Pump", "Zone $number · Main valve")
        phone.click("Pump")
        phone.click("Edit element")
        phone.type("Name", "Big pump")
        // Notes are set to a single space. The repository check at the end expects them to be
        // stored as null.
        phone.type("Notes", " ")
        phone.click("Save")
        phone.assertShows("Big pump", "Basement", "Cutoff: Main valve")
        // The search for Big must find exactly one element, or single throws.
        val id = answer<ElementsListResponse> { r, c -> r.elements(zone, "Big", c) }.elements.single().id
        assertNull(answer<ElementDetailResponse> { r, c -> r.element(id, c) }.element.notes)
    }

    @Test
    fun deletesAnElement() {
        element(companyWithZone(Phone.newNumber()), "Pump")
        val phone = Phone.open("Pump")
        phone.click("Delete element")
        phone.assertShows("No elements")
    }

    @Test
    fun relatesAndUnrelatesTwoElements() {
        val zone = companyWithZone(Phone.newNumber())
        element(zone, "Pump")
        element(zone, "Valve")
        val phone = Phone.open("Pump")
        phone.type("Relate to", "val")
        phone.click("Relate Valve")
        phone.assertShows("Valve", "Unrelate Valve")
        phone.click("Unrelate Valve")
        assertFalse("Valve" in phone.texts())
    }

    @Test
    fun setsACutoffsParentUpsertedByLabel() {
        val zone = companyWithZone(Phone.newNumber())
        element(zone, "Pump", "Pump line")
        val phone = Phone.open("Pump")
        // Building is not a cutoff yet, so setting it as parent has to create it.
        phone.type("Parent cutoff", "Building")
        phone.click("Set parent")
        phone.assertShows("Cutoff: Pump line → Building")
        // Exactly one cutoff labelled Building must exist, so the label was not added twice.
        assertEquals(1, answer<CutoffsAutocompleteResponse> { r, c -> r.autocompleteCutoffs(zone, "Building", c) }.cutoffs.size)
    }

    @Test
    fun uploadsAndShowsAPickedPhoto() {
        companyWithZone(Phone.newNumber())
        val phone = Phone.open("New element")
        phone.type("Name", "Pump")
        phone.type("Location", "Hall")
        phone.click("Choose photo")
        // A 4×4 PNG of type 1, BufferedImage.TYPE_INT_RGB, so the picked file is a real image.
        phone.pick("pump.png", ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, 1), "png", it) }.toByteArray())
        assertEquals(1, phone.photos())
        phone.click("Save")
        phone.click("Pump")
        // One image shows in the form before saving, and one again on the saved element's detail.
        assertEquals(1, phone.photos())
    }
}

/** A signed-in admin's company "Acme n" with a zone "Zone n": the zone's id. */
fun PhoneSession.companyWithZone(number: String): Long {
    // Registers signed in, so the zone is created by the company's admin.
    registerCompany(number, signedIn = true)
    return answer<CreateZoneResponse> { r, c -> r.createZone(CreateZoneBody("Zone $number"), c) }.zoneId
}

/**
 * Creates an element in the zone with location Hall and an optional cutoff label and notes, and
 * returns its id. Tests that expect Hall on screen rely on that fixed location.
 */
fun PhoneSession.element(zone: Long, name: String, cutoff: String? = null, notes: String? = null): Long = answer<CreateElementResponse> { r, c ->
    r.createElement(CreateElementBody(zone, name, cutoffLabel = cutoff, locationText = "Hall", notes = notes), c)
}.elementId

/**
 * Upserts the label in the zone and returns that cutoff's id. It works both for labels that
 * elements already use, such as Pump line, and for new ones, such as Building.
 */
fun PhoneSession.cutoff(zone: Long, label: String): Long = answer<UpsertCutoffResponse> { r, c -> r.upsertCutoff(UpsertCutoffBody(zone, label), c) }.cutoff.id

/** Launches the app (signed in), opens Elements and taps [text]. */
fun Phone.Companion.open(text: String): Phone = launch().apply { click("Elements"); click(text) }

/** The images shown. */
fun Phone.photos(view: View = activity.findViewById<View>(android.R.id.content)!!): Int = when (view) {
    is ImageView -> if (view.drawable != null) 1 else 0
    is ViewGroup -> (0 until view.childCount).sumOf { photos(view.getChildAt(it)) }
    else -> 0
}
