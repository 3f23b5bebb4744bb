/*
 * Holds one disease-history entry read from JSON through Gson, with each property bound to a
 * PascalCase key by the aliased SerializedName annotation. Every property is a nullable var, so a
 * key that is absent or JSON null leaves null. Date-like values such as CreatedDated,
 * DiseaseDetailFromDate and DiseaseDetailToDate stay as raw strings and are never parsed here.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Properties typed Any? take whatever Gson's generic object adapter builds, by default: a JSON
 * string becomes a String, a number becomes a Double (so 3 reads back as 3.0), an object becomes a
 * map and an array becomes a list. As a data class, equality and hashCode compare every property.
 */
data class DiseaseInfo(
    @JsonKeyAnnotation("CategoryID") var categoryID: Int?,
    @JsonKeyAnnotation("CategoryName") var categoryName: Any?,
    @JsonKeyAnnotation("Comments") var comments: Any?,
    @JsonKeyAnnotation("CreatedDated") var createdDated: String?,
    @JsonKeyAnnotation("CustomListID") var customListID: Any?,
    @JsonKeyAnnotation("DDate") var dDate: Any?,
    @JsonKeyAnnotation("DiseaseDescription") var diseaseDescription: Any?,
    @JsonKeyAnnotation("DiseaseDetailAggravatedBy") var diseaseDetailAggravatedBy: String?,
    @JsonKeyAnnotation("DiseaseDetailAssociatedFeatures") var diseaseDetailAssociatedFeatures: String?,
    @JsonKeyAnnotation("DiseaseDetailCourse") var diseaseDetailCourse: String?,
    @JsonKeyAnnotation("DiseaseDetailDescription") var diseaseDetailDescription: String?,
    @JsonKeyAnnotation("DiseaseDetailDuration") var diseaseDetailDuration: String?,
    @JsonKeyAnnotation("DiseaseDetailDurationFrequency") var diseaseDetailDurationFrequency: Int?,
    @JsonKeyAnnotation("DiseaseDetailFromDate") var diseaseDetailFromDate: String?,
    @JsonKeyAnnotation("DiseaseDetailLocation") var diseaseDetailLocation: String?,
    @JsonKeyAnnotation("DiseaseDetailOnset") var diseaseDetailOnset: String?,
    @JsonKeyAnnotation("DiseaseDetailPattern") var diseaseDetailPattern: String?,
    @JsonKeyAnnotation("DiseaseDetailRadiation") var diseaseDetailRadiation: String?,
    @JsonKeyAnnotation("DiseaseDetailRadiationList") var diseaseDetailRadiationList: List<Any?>?,
    @JsonKeyAnnotation("DiseaseDetailRelievedBy") var diseaseDetailRelievedBy: String?,
    @JsonKeyAnnotation("DiseaseDetailSeverity") var diseaseDetailSeverity: String?,
    @JsonKeyAnnotation("DiseaseDetailStatus") var diseaseDetailStatus: String?,
    @JsonKeyAnnotation("DiseaseDetailToDate") var diseaseDetailToDate: String?,
    @JsonKeyAnnotation("DiseaseID") var diseaseID: Int?,
    @JsonKeyAnnotation("DiseaseName") var diseaseName: String?,
    @JsonKeyAnnotation("DiseaseType") var diseaseType: Any?,
    @JsonKeyAnnotation("isDenied") var isDenied: Boolean?
)
