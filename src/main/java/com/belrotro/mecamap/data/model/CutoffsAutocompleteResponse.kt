/*
 * Holds a response's ok flag together with its list of Cutoff entries.
 */
package com.belrotro.mecamap.data.model

data class CutoffsAutocompleteResponse(
  val ok: Boolean,
  val cutoffs: List<Cutoff>
)
