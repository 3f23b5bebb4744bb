package com.cyvimex.avalon.core.models.appointments.image

import com.google.gson.annotations.SerializedName as m52

/**
 * Both fields share the GetImageResult type and default to null, so either one may be absent.
 */
data class ImageDetailsResult (
    @m52("GetImageResult")
    var getImageResult: GetImageResult? = null,
    @m52("InsertImageResult")
    var insertImageResult: GetImageResult? = null
)
