/*
 * Holds one appointment reason record as Gson reads it from JSON, with each property bound to its
 * JSON key through SerializedName, imported under an alias. Every key is capitalised except btnId,
 * so renaming a property is safe but changing an annotation string breaks the mapping. Duration
 * and id of the reason arrive as strings, not numbers.
 */
package com.cyvimex.avalon.core.models.appointments.reasons

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * All parameters default to null, so Kotlin generates a no-argument constructor and any key
 * missing from the JSON stays null. Properties typed Any? take whatever Gson builds for that
 * value: a map, list, String, Boolean or, for any number, a Double.
 */
data class ReasonsList(
    @JsonKeyAnnotation("AttachedDate")
    var attachedDate: String? = null,
    @JsonKeyAnnotation("CaseId")
    var caseId: Int? = null,
    @JsonKeyAnnotation("Class")
    var classVeriable: String? = null,
    @JsonKeyAnnotation("ComponentHeaderText")
    var componentHeaderText: String? = null,
    @JsonKeyAnnotation("ComponentHeaderTextDetail")
    var componentHeaderTextDetail: String? = null,
    @JsonKeyAnnotation("ComponentHeaderTextOuterHtml")
    var componentHeaderTextOuterHtml: String? = null,
    @JsonKeyAnnotation("ComponentId")
    var componentId: Int? = null,
    @JsonKeyAnnotation("ComponentName")
    var componentName: String? = null,
    @JsonKeyAnnotation("ContentEditable")
    var contentEditable: Boolean? = null,
    @JsonKeyAnnotation("Date")
    var date: String? = null,
    @JsonKeyAnnotation("FontFamily")
    var fontFamily: String? = null,
    @JsonKeyAnnotation("FullId")
    var fullId: Int? = null,
    @JsonKeyAnnotation("ICompId")
    var iCompId: Int? = null,
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IntComponentRecId")
    var intComponentRecId: Int? = null,
    @JsonKeyAnnotation("IsAssociated")
    var isAssociated: Boolean? = null,
    @JsonKeyAnnotation("IsAttached")
    var isAttached: Boolean? = null,
    @JsonKeyAnnotation("MaxTempIndex")
    var maxTempIndex: Int? = null,
    @JsonKeyAnnotation("OnClick")
    var onClick: Any? = null,
    @JsonKeyAnnotation("OnMouseDown")
    var onMouseDown: Any? = null,
    @JsonKeyAnnotation("PKcolumn")
    var pKcolumn: Int? = null,
    @JsonKeyAnnotation("PracticeId")
    var practiceId: Int? = null,
    @JsonKeyAnnotation("ReportId")
    var reportId: Int? = null,
    @JsonKeyAnnotation("SortingOrder")
    var sortingOrder: Int? = null,
    @JsonKeyAnnotation("Unselectable")
    var unselectable: Any? = null,
    @JsonKeyAnnotation("btnId")
    var btnId: Int? = null,
    @JsonKeyAnnotation("ReasonDuration")
    var reasonDuration: String? = null,
    @JsonKeyAnnotation("ReasonId")
    var reasonId: String? = null,
    @JsonKeyAnnotation("ReasonName")
    var reasonName: String? = null
)
