/*
 * Plain id and name pair with no annotations, so JSON keys match the property names.
 */
package com.belrotro.mecamap.data.model

data class RelatedElement(val id: Long, val name: String)
