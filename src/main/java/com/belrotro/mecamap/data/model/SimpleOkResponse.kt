/*
 * Response carrying only a boolean flag, read from the JSON key ok.
 */
package com.belrotro.mecamap.data.model

data class SimpleOkResponse(val ok: Boolean)
