/*
 * Labelled cutoff whose nullable parentCutoffId may refer to a parent cutoff.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName as y02

data class Cutoff(
    val id: Long,
    val label: String,
    @y02("parent_cutoff_id") val parentCutoffId: Long?
)
