/*
 * Carries only the email address that starts a password reset.
 */
package com.belrotro.mecamap.data.model

data class PasswordResetRequestBody(
    val email: String
)
