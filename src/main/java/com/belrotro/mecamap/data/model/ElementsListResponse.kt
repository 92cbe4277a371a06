/*
 * Wraps an ok flag and the ElementSummary list that comes with it.
 */
package com.belrotro.mecamap.data.model

data class ElementsListResponse(val ok: Boolean, val elements: List<ElementSummary>)
