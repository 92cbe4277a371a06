/*
 * Mirrors one element record field for field, with SerializedName mapping snake_case JSON keys
 * onto camelCase properties.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName

/**
 * Photo, cutoff, location photo and notes may be null; both timestamps stay raw strings and are
 * not parsed.
 */
data class ElementDetail(
  val id: Long,

  @SerializedName("company_id")
  val companyId: Long,

  @SerializedName("zone_id")
  val zoneId: Long,

  val name: String,

  @SerializedName("photo_url")
  val photoUrl: String?,

  @SerializedName("cutoff_id")
  val cutoffId: Long?,

  @SerializedName("location_text")
  val locationText: String,

  @SerializedName("location_photo_url")
  val locationPhotoUrl: String?,

  val notes: String?,

  @SerializedName("created_at")
  val createdAt: String,

  @SerializedName("updated_at")
  val updatedAt: String
)
