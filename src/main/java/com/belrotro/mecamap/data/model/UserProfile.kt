/*
 * User account as read by Gson; email may be absent, role and status are plain strings, and
 * can_manage_elements maps to canManageElements.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName

data class UserProfile(
    val id: Long,
    val phone: String,
    val email: String? = null,
    val name: String,
    val role: String,
    val status: String,
    @SerializedName("can_manage_elements") val canManageElements: Boolean,
)
