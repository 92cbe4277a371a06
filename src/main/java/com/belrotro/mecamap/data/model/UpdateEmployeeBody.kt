/*
 * Gson request body for editing an employee by user_id; the zone_ids list is optional and null by
 * default.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName

data class UpdateEmployeeBody(
    @SerializedName("user_id") val userId: Long,
    val name: String,
    val phone: String,
    @SerializedName("zone_ids") val zoneIds: List<Long>? = null,
)
