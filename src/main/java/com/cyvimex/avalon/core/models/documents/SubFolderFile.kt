/*
 * Gson model for one file entry inside a subfolder, where each property is bound to a PascalCase
 * JSON key through SerializedName, imported here as JsonKeyAnnotation.
 */
package com.cyvimex.avalon.core.models.documents

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is a nullable var defaulting to null, so a key missing from the JSON leaves its
 * property null; raw dates sit beside separate formatted date and time strings.
 */
data class SubFolderFile (
    @JsonKeyAnnotation("CreatedDate")
    var createdDate: String? = null,
    @JsonKeyAnnotation("FileId")
    var fileId: Int? = null,
    @JsonKeyAnnotation("FileName")
    var fileName: String? = null,
    @JsonKeyAnnotation("FileType")
    var fileType: String? = null,
    @JsonKeyAnnotation("UpdatedDate")
    var updatedDate: String? = null,
    @JsonKeyAnnotation("FormattedCreatedDate")
    var formattedCreatedDate: String? = null,
    @JsonKeyAnnotation("FormattedCreatedTime")
    var formattedCreatedTime: String? = null,
    @JsonKeyAnnotation("FormattedUpdatedDate")
    var formattedUpdatedDate: String? = null,
    @JsonKeyAnnotation("FormattedUpdatedTime")
    var formattedUpdatedTime: String? = null
    )
