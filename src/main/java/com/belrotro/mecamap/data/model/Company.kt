/*
 * Company record holding a numeric id, a name and a code string.
 */
package com.belrotro.mecamap.data.model

data class Company(
    val id: Long,
    val name: String,
    val code: String
)
