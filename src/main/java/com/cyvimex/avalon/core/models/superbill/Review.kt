/*
 * Carries one review record, mapped from the JSON keys in the annotations, and can be passed in a
 * Bundle or Intent through Parcelize.
 */
package com.cyvimex.avalon.core.models.superbill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every field is nullable with a null default, so keys missing from the JSON stay null. Times and
 * dates stay as raw strings, and isSigned is an Int rather than a Boolean, so callers must compare
 * it as a number.
 */
@Parcelize
data class Review(
    @JsonKeyAnnotation("ReviewDate")
    var reviewDate: String? = null,
    @JsonKeyAnnotation("ReviewTime")
    var reviewTime: String? = null,
    @JsonKeyAnnotation("ReviewTimeString")
    var reviewTimeString: String? = null,
    @JsonKeyAnnotation("ReviewUserId")
    var reviewUserId: Int? = null,
    @JsonKeyAnnotation("ReviewedBy")
    var reviewedBy: String? = null,
    @JsonKeyAnnotation("FormattedReviewDate")
    var formattedReviewDate: String? = null,
    @JsonKeyAnnotation("DocumentStatus")
    var documentStatus: String? = null,
    @JsonKeyAnnotation("DocumentAssociationType")
    var documentAssociationType: String? = null,
    @JsonKeyAnnotation("EffectiveTime")
    var effectiveTime: String? = null,
    @JsonKeyAnnotation("IsSigned")
    var isSigned: Int? = null,
    @JsonKeyAnnotation("DeletedReason")
    var deletedReason: String? = null,
    @JsonKeyAnnotation("EformFilePath")
    var eformFilePath: String? = null,
) : Parcelable
