/*
 * Holds a menu entry's title and integer icon value as Gson reads them; both default to null.
 */
package com.cyvimex.avalon.core.models.menu

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class MenuModel(

	@JsonKeyAnnotation("MenuTitle")
	var menuTitle: String? = null,

	@JsonKeyAnnotation("MenuIcon")
	var menuIcon: Int? = null

)
