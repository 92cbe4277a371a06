/*
 * Reply to zone creation, carrying the ok flag and the new zone's id.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class CreateZoneResponse(
    val ok: Boolean,
    @y02("zone_id") val zoneId: Long,
)
