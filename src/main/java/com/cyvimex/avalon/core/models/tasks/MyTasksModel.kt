/*
 * Optional title, count and icon, where the icon is held as an Int.
 */
package com.cyvimex.avalon.core.models.tasks

data class MyTasksModel (
    var title: String? = null,
    var count: Int? = null,
    var icon: Int? = null
) {

}
