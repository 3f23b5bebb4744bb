/*
 * Wraps the reply with associated modifiers, which holds a single Modifier rather than a list.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName

data class GetAssociatedModifierResponse(
    @SerializedName("GetAssociatedModifiersResult")
    var getAssociatedModifiersResult: Modifier? = null)
