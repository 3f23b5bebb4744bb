/*
 * Holds patient search fields; every field is nullable, and the language and race lists default to
 * empty lists.
 */
package com.cyvimex.avalon.core.models.search

data class Patient(
    var AccountNo: String? = null,
    var Contact: Contact? = null,
    var FirstName: String? = null,
    var LanguageInfo: List<Any>? = ArrayList(),
    var LastName: String? = null,
    var RaceInfo: List<Any>? = ArrayList(),
    var SSN: String? = null,
    var DOBString: String? = null
)
