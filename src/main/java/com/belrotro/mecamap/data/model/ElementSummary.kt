/*
 * Shorter element record used by ElementsListResponse, carrying the zone name and an optional
 * cutoff label instead of full detail.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName

data class ElementSummary(
  val id: Long,
  val name: String,
  @SerializedName("photo_url") val photoUrl: String?,

  @SerializedName("zone_id") val zoneId: Long,
  @SerializedName("zone_name") val zoneName: String,
  @SerializedName("cutoff_label") val cutoffLabel: String?
)
