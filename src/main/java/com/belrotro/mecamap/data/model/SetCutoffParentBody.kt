package com.belrotro.mecamap.data.model

import unnamed.y02

/**
 * A null parentCutoffId is allowed, so the cutoff can be sent without a parent.
 */
data class SetCutoffParentBody(
    @y02("cutoff_id") val cutoffId: Long,
    @y02("parent_cutoff_id") val parentCutoffId: Long?
)
