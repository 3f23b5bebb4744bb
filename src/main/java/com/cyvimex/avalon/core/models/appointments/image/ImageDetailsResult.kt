/*
 * Gson maps a response's GetImageResult or InsertImageResult key into two fields of the same type;
 * any key that is absent stays null.
 */
package com.cyvimex.avalon.core.models.appointments.image

import com.google.gson.annotations.SerializedName

data class ImageDetailsResult (
    @SerializedName("GetImageResult")
    var getImageResult: GetImageResult? = null,
    @SerializedName("InsertImageResult")
    var insertImageResult: GetImageResult? = null
)
