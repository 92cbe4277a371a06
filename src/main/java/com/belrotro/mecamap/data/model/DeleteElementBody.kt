/*
 * Request body carrying one element id, serialized by Gson as element_id.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName

data class DeleteElementBody(
  @SerializedName("element_id") val elementId: Long
)
