package com.belrotro.mecamap.data.model

import unnamed.y02

/**
 * Confirms a reset using the email and code; newPassword is sent as new_password.
 */
data class PasswordResetConfirmBody(
    val email: String,
    val code: String,
    @y02("new_password") val newPassword: String
)
