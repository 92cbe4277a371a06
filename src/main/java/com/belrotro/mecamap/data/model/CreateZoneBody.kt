/*
 * Request body holding only the name for a new zone.
 */
package com.belrotro.mecamap.data.model

data class CreateZoneBody(
    val name: String,
)
