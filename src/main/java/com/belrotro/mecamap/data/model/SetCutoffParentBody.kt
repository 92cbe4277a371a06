/*
 * Links a cutoff to a parent cutoff; parentCutoffId may be null.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class SetCutoffParentBody(
    @y02("cutoff_id") val cutoffId: Long,
    @y02("parent_cutoff_id") val parentCutoffId: Long?
)
