package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName

// -- Subscriptions --

data class VerifySubscriptionBody(
    @SerializedName("purchase_token") val purchaseToken: String,
)
