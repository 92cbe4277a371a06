/*
 * Drives the paywall reached from Profile and the purchase flow through the test billing client.
 * That client completes a purchase only while NewClient.paidForTests is set. The server then
 * verifies the purchase's token, and meState carries the result the screen shows.
 */
package com.belrotro.mecamap

import com.belrotro.mecamap.device.Phone
import com.belrotro.mecamap.device.PhoneSession
import org.junit.Test
import unnamed.NewClient
import unnamed.PurchaseInfo

/** The paywall, the purchase through the billing stand-in and its verification. */
class SubscriptionTest : PhoneSession() {
    private fun paywall(): Phone {
        val number = Phone.newNumber()
        registerCompany(number)
        return Phone.launch().apply {
            signIn(number)
            click("Profile")
            click("Manage subscription")
        }
    }

    @Test
    fun unpaidPurchaseLeavesTheSubscriptionInactive() {
        val phone = paywall()
        // With paidForTests false, the purchase ends unavailable and the profile still asks for a
        // subscription.
        phone.click("Subscribe: $4.99 a month")
        phone.assertShows("Subscriptions are not available on this device right now")
        phone.back()
        phone.assertShows("Subscription required")
    }

    @Test
    fun paidPurchaseShowsTheSubscriptionActive() {
        val phone = paywall()
        // The flag is static, so finally resets it; otherwise purchases in later tests would also
        // complete.
        NewClient.paidForTests = true
        try {
            phone.click("Subscribe: $4.99 a month")
        } finally {
            NewClient.paidForTests = false
        }
        // expiresAt is a timestamp whose first ten characters are the date the card shows.
        val expires = Phone.app.client.meState.value!!.subscription.expiresAt!!
        phone.assertShows("Active until ${expires.take(10)}", "Manage subscription")
    }

    @Test
    fun serverRefusesATokenTheBillingServiceNeverIssued() {
        val phone = paywall()
        (Phone.app.billing.client as NewClient).listener!!.onPurchasesUpdated(NewClient.OK, listOf(PurchaseInfo("forged-token")))
        // The purchase just handed to the app's listener carries a token the billing client never
        // wrote to its ledger. idle lets the app's verification call come back refused.
        phone.idle()
        phone.assertShows("The purchase could not be verified")
    }
}
