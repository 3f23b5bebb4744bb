/*
 * Carries one consent entry decoded from JSON, with Gson matching each annotated property to the
 * capitalised key named in its annotation.
 */
package com.cyvimex.avalon.core.models.consents

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Three fields are typed Any?, so their JSON values keep whatever runtime type Gson builds for
 * them.
 */
data class ConsentDetailItem(
	@JsonKeyAnnotation("AppointmentReasonIds")
	var appointmentReasonIds: Any? = null,

	@JsonKeyAnnotation("ClinicalDocument")
	var clinicalDocument: ClinicalDocument? = null,

	@JsonKeyAnnotation("ConsentDoc")
	var consentDoc: String? = null,

	@JsonKeyAnnotation("Description")
	var description: Any? = null,

	@JsonKeyAnnotation("Heading")
	var heading: Any? = null,

	@JsonKeyAnnotation("Id")
	var id: Int? = null,

	@JsonKeyAnnotation("IsAllAppointmentReasons")
	var isAllAppointmentReasons: Boolean? = null,

	@JsonKeyAnnotation("IsMandatory")
	var isMandatory: Boolean? = null,

	var fileName: String? = ""
)
