/*
 * Login body: deviceInfo is optional and is serialized under the device_info key.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class LoginRequest(
    val phone: String,
    val password: String,
    @y02("device_info") val deviceInfo: String? = null
)
