/*
 * Groups a file with its extension, optional name, an Android context, patient and image
 * identifiers, and two flags.
 */
package com.cyvimex.avalon.core.models.basic

import android.content.Context
import java.io.File

/**
 * Generated equals and hashCode use all eight properties, the context included.
 */
data class DownloadFileModel(var file: File,
                             var fileExt: String,
                             var fileName: String?,
                             var context: Context,
                             var patientId: String,
                             var imageId: String,
                             var isPrint: Boolean,
                             var isSystemFolder: Boolean
                             )
