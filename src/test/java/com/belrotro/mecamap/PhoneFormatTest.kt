/*
 * Exercises PhoneFormat's functions on typed numbers: splitting off a dial code, building a
 * dialable string, formatting for display and checking E.164. No app is launched.
 */
package com.belrotro.mecamap

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.Country
import unnamed.PhoneFormat

/** How a typed phone is split into country and number, made dialable and checked as E.164. */
class PhoneFormatTest {
    /**
     * splitCountryCode gives an untyped pair, so the country is cast and reduced to its ISO code
     * for comparison.
     */
    private fun split(number: String) = PhoneFormat.splitCountryCode(number).let { (it.first as Country).isoCode to it.second }

    @Test
    fun splitsByTheLongestDialCode() {
        assertEquals("PT" to "912345678", split("+351 912 345 678"))
        assertEquals("ES" to "612345678", split("+34 612 345 678"))
        // A dial code not in the list stays in the digits, and the field rebuilds the same number.
        val (country, rest) = PhoneFormat.splitCountryCode("+356 2123 4567")
        assertEquals("+35621234567", PhoneFormat.toDialableNumber(country as Country, rest as String))
    }

    @Test
    fun takesNineDigitsWithoutPrefixAsSpanish() {
        assertEquals("ES" to "612345678", split("612 345 678"))
    }

    @Test
    fun makesDialableNumbers() {
        // Spaces, dashes and the leading 0 are dropped for Spain, giving +34 and nine digits.
        assertEquals("+34612345678", PhoneFormat.toDialableNumber(PhoneFormat.DEFAULT_COUNTRY, "0 612-345-678"))
        // For Italy the leading 0 is kept after +39.
        assertEquals("+390612345678", PhoneFormat.toDialableNumber(Country("IT", "39"), "06 1234 5678"))
        // Input that is only zeros gives an empty string.
        assertEquals("", PhoneFormat.toDialableNumber(PhoneFormat.DEFAULT_COUNTRY, "00"))
    }

    @Test
    fun formatsInternationalNumbersOnly() {
        assertEquals("+34 612345678", PhoneFormat.formatInternational("+34 612 345 678"))
        assertEquals("612 345 678", PhoneFormat.formatInternational("612 345 678"))
    }

    @Test
    fun checksE164() {
        assertTrue(PhoneFormat.isValidE164("+34612345678"))
        // Spaces, a dial code starting with 0 and too few digits are each rejected.
        assertFalse(PhoneFormat.isValidE164("+34 612345678"))
        assertFalse(PhoneFormat.isValidE164("+0612345678"))
        assertFalse(PhoneFormat.isValidE164("+3461234"))
    }
}
