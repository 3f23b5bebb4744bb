/*
 * Holds one image or document attachment record as it is read from or written to JSON by Gson.
 * Each property carries an explicit JSON key, so the Kotlin names can change without changing the
 * wire format. Nothing here validates or transforms the data, so callers must handle any field
 * being absent.
 */
package com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is a nullable var defaulting to null, so a JSON object missing a key leaves that
 * property null rather than failing. Because every parameter has a default, Kotlin also emits a
 * no-argument constructor. Gson matches keys case-sensitively, so the exact spellings such as
 * "DocThumlNail" and "IstoDelete" must be kept. "Class" maps to classX because class is a Kotlin
 * keyword. Fields typed Any? take whatever JSON shape arrives, and callers must check the runtime
 * type before using them. The generated equals and hashCode compare every property.
 */
data class ImageData(
    @JsonKeyAnnotation("AttachedDate") var attachedDate: Any? = null,
    @JsonKeyAnnotation("btnId") var btnId: Any? = null,
    @JsonKeyAnnotation("CaseId") var caseId: Any? = null,
    @JsonKeyAnnotation("Class") var classX: Any? = null,
    @JsonKeyAnnotation("ComponentHeaderText") var componentHeaderText: Any? = null,
    @JsonKeyAnnotation("ComponentHeaderTextDetail")
    var componentHeaderTextDetail: Any? = null,
    @JsonKeyAnnotation("ComponentHeaderTextOuterHtml")
    var componentHeaderTextOuterHtml: Any? = null,
    @JsonKeyAnnotation("ComponentId") var componentId: Any? = null,
    @JsonKeyAnnotation("ComponentName") var componentName: Any? = null,
    @JsonKeyAnnotation("ContentEditable") var contentEditable: Boolean? = null,
    @JsonKeyAnnotation("Date") var date: String? = null,
    @JsonKeyAnnotation("DateString") var dateString: Any? = null,
    @JsonKeyAnnotation("DocCategoryId") var docCategoryId: Any? = null,
    @JsonKeyAnnotation("DocThumlNail") var docThumlNail: Any? = null,
    @JsonKeyAnnotation("EntityID") var entityID: Int? = null,
    @JsonKeyAnnotation("EntityType") var entityType: Int? = null,
    @JsonKeyAnnotation("EntityTypeString") var entityTypeString: Any? = null,
    @JsonKeyAnnotation("FontFamily") var fontFamily: Any? = null,
    @JsonKeyAnnotation("FullId") var fullId: Any? = null,
    @JsonKeyAnnotation("ICompId") var iCompId: Any? = null,
    @JsonKeyAnnotation("Id") var id: Any? = null,
    @JsonKeyAnnotation("ImageBytesArray") var imageBytesArray: Any? = null,
    @JsonKeyAnnotation("ImageBytesArrayString") var imageBytesArrayString: Any? = null,
    @JsonKeyAnnotation("ImageDocumentID") var imageDocumentID: Int? = null,
    @JsonKeyAnnotation("ImageName") var imageName: Any? = null,
    @JsonKeyAnnotation("ImageType") var imageType: Int? = null,
    @JsonKeyAnnotation("ImageTypeString") var imageTypeString: Any? = null,
    @JsonKeyAnnotation("InsuranceID") var insuranceID: Int? = null,
    @JsonKeyAnnotation("IntComponentRecId") var intComponentRecId: Any? = null,
    @JsonKeyAnnotation("IsAssociated") var isAssociated: Boolean? = null,
    @JsonKeyAnnotation("IsAttached") var isAttached: Boolean? = null,
    @JsonKeyAnnotation("IsCompressed") var isCompressed: Boolean? = null,
    @JsonKeyAnnotation("IsCustomCategory") var isCustomCategory: Any? = null,
    @JsonKeyAnnotation("IstoDelete") var istoDelete: Boolean? = null,
    @JsonKeyAnnotation("MaxTempIndex") var maxTempIndex: Int? = null,
    @JsonKeyAnnotation("ModuleName") var moduleName: Any? = null,
    @JsonKeyAnnotation("NoteID") var noteID: Int? = null,
    @JsonKeyAnnotation("NotesDesc") var notesDesc: Any? = null,
    @JsonKeyAnnotation("OnClick") var onClick: Any? = null,
    @JsonKeyAnnotation("OnMouseDown") var onMouseDown: Any? = null,
    @JsonKeyAnnotation("PKcolumn") var pKcolumn: Any? = null,
    @JsonKeyAnnotation("PatientID") var patientID: Int? = null,
    @JsonKeyAnnotation("PlanID") var planID: Int? = null,
    @JsonKeyAnnotation("PracticeId") var practiceId: Any? = null,
    @JsonKeyAnnotation("ReportId") var reportId: Any? = null,
    @JsonKeyAnnotation("SortingOrder") var sortingOrder: Int? = null,
    @JsonKeyAnnotation("SubModuleName") var subModuleName: Any? = null,
    @JsonKeyAnnotation("Unselectable") var unselectable: Any? = null
)
