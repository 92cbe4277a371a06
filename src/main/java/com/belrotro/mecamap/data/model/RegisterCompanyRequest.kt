/*
 * Company registration body: companyName and deviceInfo map to snake_case keys, and only
 * deviceInfo may be null.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class RegisterCompanyRequest(
    @y02("company_name") val companyName: String,
    val phone: String,
    val email: String,
    val password: String,
    val name: String,
    @y02("device_info") val deviceInfo: String? = null
)
