/*
 * Pairs two element ids, serialized by Gson as element_id and related_element_id.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class RelationBody(
    @y02("element_id") val elementId: Long,
    @y02("related_element_id") val relatedElementId: Long
)
