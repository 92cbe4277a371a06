/*
 * Reply to element creation, carrying the ok flag and the new element's id.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class CreateElementResponse(
    val ok: Boolean,
    @y02("element_id") val elementId: Long
)
