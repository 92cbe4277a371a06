/*
 * A zone's numeric id and display name, as carried by ZonesListResponse.
 */
package com.belrotro.mecamap.data.model

data class Zone(
    val id: Long,
    val name: String,
)
