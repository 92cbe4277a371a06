/*
 * Shape of an error reply: ok defaults to false, and error and message default to null.
 */
package com.belrotro.mecamap.data.model

data class ApiError(
    val ok: Boolean = false,
    val error: String? = null,
    val message: String? = null,
)
