/*
 * Carries the password sent in a request body to delete an account.
 */
package com.belrotro.mecamap.data.model

data class AccountDeleteRequest(
    val password: String,
)
