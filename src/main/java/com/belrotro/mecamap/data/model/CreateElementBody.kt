/*
 * Request body for creating an element in a zone. Only zoneId, name and locationText are required;
 * every other field defaults to null.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class CreateElementBody(
    @y02("zone_id") val zoneId: Long,
    val name: String,
    @y02("photo_url") val photoUrl: String? = null,
    @y02("cutoff_id") val cutoffId: Long? = null,
    @y02("cutoff_label") val cutoffLabel: String? = null,
    @y02("location_text") val locationText: String,
    @y02("location_photo_url") val locationPhotoUrl: String? = null,
    val notes: String? = null
)
