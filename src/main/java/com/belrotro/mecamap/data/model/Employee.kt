/*
 * Holds one employee record parsed by Gson, with y02 (SerializedName) mapping snake_case JSON keys
 * onto the properties.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

/**
 * email, zoneNames and zoneIds may be null.
 */
data class Employee(
    val id: Long,
    val phone: String,
    val email: String? = null,
    val name: String,
    val role: String,
    val status: String,
    @y02("can_manage_elements") val canManageElements: Boolean,
    @y02("created_at") val createdAt: String,
    @y02("zone_names") val zoneNames: String?,
    @y02("zone_ids") val zoneIds: List<Long>? = null
)
