/*
 * Holds one image or document attachment record as it is read from JSON with Gson. The import
 * alias makes each `JsonKeyAnnotation` a Gson `SerializedName`, which maps a PascalCase JSON key
 * onto a camelCase Kotlin property. Gson fills the properties directly, so a key that is missing
 * from the JSON leaves its property null. Every property is a nullable `var`.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Only the annotation strings must match the JSON keys exactly, spelling included, as in
 * "DocThumlNail" and "IstoDelete"; a Kotlin property can be renamed, but changing a string
 * silently drops that field. `classX` stands in for "Class" because `class` is a Kotlin keyword.
 * For the `Any?` fields Gson picks the runtime type from the JSON: String, Boolean, Double for any
 * number, list or map. For the `Int?` fields, a number with a fraction fails parsing. As a data
 * class, equality and hashCode cover all properties, so mutating one changes its hash.
 */
data class ImageData(
    @JsonKeyAnnotation("AttachedDate") var attachedDate: Any?,
    @JsonKeyAnnotation("btnId") var btnId: Any?,
    @JsonKeyAnnotation("CaseId") var caseId: Any?,
    @JsonKeyAnnotation("Class") var classX: Any?,
    @JsonKeyAnnotation("ComponentHeaderText") var componentHeaderText: Any?,
    @JsonKeyAnnotation("ComponentHeaderTextDetail") var componentHeaderTextDetail: Any?,
    @JsonKeyAnnotation("ComponentHeaderTextOuterHtml") var componentHeaderTextOuterHtml: Any?,
    @JsonKeyAnnotation("ComponentId") var componentId: Any?,
    @JsonKeyAnnotation("ComponentName") var componentName: Any?,
    @JsonKeyAnnotation("ContentEditable") var contentEditable: Boolean?,
    @JsonKeyAnnotation("Date") var date: String?,
    @JsonKeyAnnotation("DocCategoryId") var docCategoryId: Any?,
    @JsonKeyAnnotation("DocThumlNail") var docThumlNail: Any?,
    @JsonKeyAnnotation("EntityID") var entityID: Int?,
    @JsonKeyAnnotation("EntityType") var entityType: Int?,
    @JsonKeyAnnotation("EntityTypeString") var entityTypeString: Any?,
    @JsonKeyAnnotation("FontFamily") var fontFamily: Any?,
    @JsonKeyAnnotation("FullId") var fullId: Any?,
    @JsonKeyAnnotation("ICompId") var iCompId: Any?,
    @JsonKeyAnnotation("Id") var id: Any?,
    @JsonKeyAnnotation("ImageBytesArray") var imageBytesArray: Any?,
    @JsonKeyAnnotation("ImageBytesArrayString") var imageBytesArrayString: Any?,
    @JsonKeyAnnotation("ImageDocumentID") var imageDocumentID: Int?,
    @JsonKeyAnnotation("ImageName") var imageName: Any?,
    @JsonKeyAnnotation("ImageType") var imageType: Int?,
    @JsonKeyAnnotation("ImageTypeString") var imageTypeString: Any?,
    @JsonKeyAnnotation("InsuranceID") var insuranceID: Int?,
    @JsonKeyAnnotation("IntComponentRecId") var intComponentRecId: Any?,
    @JsonKeyAnnotation("IsAssociated") var isAssociated: Boolean?,
    @JsonKeyAnnotation("IsAttached") var isAttached: Boolean?,
    @JsonKeyAnnotation("IsCompressed") var isCompressed: Boolean?,
    @JsonKeyAnnotation("IsCustomCategory") var isCustomCategory: Any?,
    @JsonKeyAnnotation("IstoDelete") var istoDelete: Boolean?,
    @JsonKeyAnnotation("MaxTempIndex") var maxTempIndex: Int?,
    @JsonKeyAnnotation("ModuleName") var moduleName: Any?,
    @JsonKeyAnnotation("NoteID") var noteID: Int?,
    @JsonKeyAnnotation("NotesDesc") var notesDesc: Any?,
    @JsonKeyAnnotation("OnClick") var onClick: Any?,
    @JsonKeyAnnotation("OnMouseDown") var onMouseDown: Any?,
    @JsonKeyAnnotation("PKcolumn") var pKcolumn: Any?,
    @JsonKeyAnnotation("PatientID") var patientID: Int?,
    @JsonKeyAnnotation("PlanID") var planID: Int?,
    @JsonKeyAnnotation("PracticeId") var practiceId: Any?,
    @JsonKeyAnnotation("ReportId") var reportId: Any?,
    @JsonKeyAnnotation("SortingOrder") var sortingOrder: Int?,
    @JsonKeyAnnotation("SubModuleName") var subModuleName: Any?,
    @JsonKeyAnnotation("Unselectable") var unselectable: Any?
)
