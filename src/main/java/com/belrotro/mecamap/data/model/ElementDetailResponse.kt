/*
 * Bundles one ElementDetail with its cutoff chain and two RelatedElement lists, each read from a
 * snake_case JSON key.
 */
package com.belrotro.mecamap.data.model

import com.google.gson.annotations.SerializedName

data class ElementDetailResponse(
  val ok: Boolean,
  val element: ElementDetail,

  @SerializedName("cutoff_chain")
  val cutoffChain: List<Cutoff>,

  @SerializedName("same_cutoff")
  val sameCutoff: List<RelatedElement>,

  @SerializedName("related_elements")
  val relatedElements: List<RelatedElement>
)
