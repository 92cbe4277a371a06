/*
 * Reply with a token, user id, status, role and company details; only ok is non-nullable, so every
 * other field may be absent.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class AuthResponse(
    val ok: Boolean,
    val token: String?,
    @y02("user_id")
    val userId: Long?,
    val status: String?,
    val role: String?,
    @y02("company_id")
    val companyId: Long?,
    @y02("company_code")
    val companyCode: String?
)
