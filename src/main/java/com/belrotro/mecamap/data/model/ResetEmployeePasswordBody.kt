/*
 * Body pairing a user id with a new password, both under snake_case JSON keys.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class ResetEmployeePasswordBody(
    @y02("user_id") val userId: Long,
    @y02("new_password") val newPassword: String
)
