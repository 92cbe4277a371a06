package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName

// -- Elements --

data class UpdateElementBody(
    @SerializedName("element_id") val elementId: Long,
    val name: String? = null,
    @SerializedName("photo_url") val photoUrl: String? = null,
    @SerializedName("cutoff_id") val cutoffId: Long? = null,
    @SerializedName("cutoff_label") val cutoffLabel: String? = null,
    @SerializedName("location_text") val locationText: String? = null,
    @SerializedName("location_photo_url") val locationPhotoUrl: String? = null,
    val notes: String? = null,
)
