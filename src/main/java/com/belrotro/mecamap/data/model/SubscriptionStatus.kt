/*
 * Enforced and active flags, a nullable expiry string and a billing account id; the last two use
 * snake_case keys.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class SubscriptionStatus(
    val enforced: Boolean,
    val active: Boolean,
    @y02("expires_at") val expiresAt: String?,
    @y02("billing_account_id") val billingAccountId: String
)
