package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName

// -- Profile --

data class UpdateProfileBody(
    val name: String,
    val phone: String,
    val email: String?,
    @SerializedName("current_password") val currentPassword: String? = null,
    @SerializedName("new_password") val newPassword: String? = null,
)
