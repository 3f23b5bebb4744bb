/*
 * Describes one signed patient consent: its Id, its Title, and its SignedDate kept as raw text.
 */
package com.cyvimex.avalon.core.models.consents

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientConsentsItem(
	@JsonKeyAnnotation("Id")
	var id: Int? = null,

	@JsonKeyAnnotation("SignedDate")
	var signedDate: String? = null,

	@JsonKeyAnnotation("Title")
	var title: String? = null
)
