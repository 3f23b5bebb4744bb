/*
 * Holds contact email, fax and phone fields, all nullable and null by default, with Fax typed Any?
 * so it takes any value.
 */
package com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2

data class Contact(
    var Email: String? = null,
    var Fax: Any? = null,
    var HomePhone: String? = null,
    var MobilePhone: String? = null,
    var OfficePhExt: String? = null,
    var OfficePhone: String? = null
)
