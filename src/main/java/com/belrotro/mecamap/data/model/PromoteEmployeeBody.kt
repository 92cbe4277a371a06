/*
 * Identifies the user by user_id for promotion; email may be null.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class PromoteEmployeeBody(
    @y02("user_id") val userId: Long,
    val email: String?
)
