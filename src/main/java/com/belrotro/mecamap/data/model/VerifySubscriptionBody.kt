package com.belrotro.mecamap.data.model

import unnamed.SerializedName

// -- Subscriptions --

data class VerifySubscriptionBody(
    @SerializedName("purchase_token") val purchaseToken: String,
)
