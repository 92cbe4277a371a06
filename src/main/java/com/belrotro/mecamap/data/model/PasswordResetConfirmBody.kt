/*
 * Carries email, code and the new password, keyed new_password, for confirmation.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class PasswordResetConfirmBody(
    val email: String,
    val code: String,
    @y02("new_password") val newPassword: String
)
