/*
 * Reply to a cutoff upsert: an ok flag plus the resulting Cutoff.
 */
package com.belrotro.mecamap.data.model

data class UpsertCutoffResponse(
    val ok: Boolean,
    val cutoff: Cutoff,
)
