/*
 * Approves a user for the listed zones; y02 maps each field to its snake_case JSON key.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class ApproveEmployeeBody(
    @y02("user_id")
    val userId: Long,
    @y02("zone_ids")
    val zoneIds: List<Long>,
    @y02("can_manage_elements")
    val canManageElements: Boolean,
)
