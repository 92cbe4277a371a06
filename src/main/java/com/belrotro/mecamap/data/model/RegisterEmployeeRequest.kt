/*
 * Body for registering an employee; Gson writes companyCode and deviceInfo under snake_case keys,
 * and deviceInfo defaults to null.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class RegisterEmployeeRequest(
    @y02("company_code") val companyCode: String,
    val phone: String,
    val password: String,
    val name: String,
    @y02("device_info") val deviceInfo: String? = null
)
