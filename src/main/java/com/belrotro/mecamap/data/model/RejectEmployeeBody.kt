/*
 * Request body holding one id, serialized by Gson under the key user_id.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class RejectEmployeeBody(
    @y02("user_id") val userId: Long
)
