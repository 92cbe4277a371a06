/*
 * Reply holding an ok flag and a list of Cutoff objects named chain.
 */
package com.belrotro.mecamap.data.model

data class SetCutoffParentResponse(val ok: Boolean, val chain: List<Cutoff>)
