/*
 * Bundles a user profile, company, zone list and subscription status; pendingEmployees, keyed
 * pending_employees, defaults to 0.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class MeResponse(
    val ok: Boolean,
    val user: UserProfile,
    val company: Company,
    val zones: List<Zone>,
    val subscription: SubscriptionStatus,
    @y02("pending_employees") val pendingEmployees: Int = 0
)
