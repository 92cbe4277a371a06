/*
 * Request body carrying one user id, serialized by Gson as user_id.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName

data class DeleteEmployeeBody(
  @SerializedName("user_id") val userId: Long
)
