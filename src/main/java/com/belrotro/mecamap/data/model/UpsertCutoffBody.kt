/*
 * Gson request body that names a cutoff label within the zone sent as zone_id.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName

data class UpsertCutoffBody(
    @SerializedName("zone_id") val zoneId: Long,
    val label: String,
)
