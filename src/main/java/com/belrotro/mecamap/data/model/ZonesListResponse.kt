/*
 * Zone list reply: an ok flag and the zones, each parsed into Zone.
 */
package com.belrotro.mecamap.data.model

data class ZonesListResponse(
    val ok: Boolean,
    val zones: List<Zone>,
)
