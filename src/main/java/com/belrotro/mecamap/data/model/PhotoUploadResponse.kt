/*
 * Holds the ok flag and the url of an uploaded photo.
 */
package com.belrotro.mecamap.data.model

data class PhotoUploadResponse(
    val ok: Boolean,
    val url: String
)
