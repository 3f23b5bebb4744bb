/*
 * Carries a type, key, single payload and list payload, all nullable and null by default.
 */
package com.cyvimex.avalon.core.models.basic

import java.util.ArrayList

data class MessageEvent(var type: String? = null,
                        var key: String? = null,
                        var data : Any? = null,
                        var dataList: ArrayList<*>? = null
)
