/*
 * Describes one document file with four nullable string fields that Gson maps to capitalised JSON
 * keys. The fields are set by a constructor and can be replaced through setters.
 */
package com.cyvimex.avalon.core.models.documents;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocumentFileModel {
    /**
     * Keys start with a capital letter, and Gson matches them case-sensitively by default, so
     * lower-case JSON names would leave these fields unfilled.
     */
    @SerializedName("FileUniqueId")
    private String fileUniqueId;
    @SerializedName("FileId")
    private String fileId;
    @SerializedName("FileName")
    private String fileName;
    @SerializedName("FilePath")
    private String filePath;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public DocumentFileModel(String fileUniqueId, String fileId, String fileName, String filePath) {
        this.fileUniqueId =  fileUniqueId;
        this.fileId = fileId;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    // Each bit set in mask replaces the matching argument with null; fileUniqueId is always kept.
    public DocumentFileModel(String fileUniqueId, String fileId, String fileName, String filePath, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0xF nulls fileId, fileName and filePath while fileUniqueId keeps its
        // argument; marker is not read.
        this(fileUniqueId, (mask & 2) != 0 ? null : fileId, (mask & 4) != 0 ? null : fileName,
                (mask & 8) != 0 ? null : filePath);
    }

    public final String getFileId() {
        return this.fileId;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getFileUniqueId() {
        return this.fileUniqueId;
    }

    public final void setFileId(String id) {
        this.fileId = id;
    }

    public final void setFileName(String filename) {
        this.fileName = filename;
    }

    public final void setFilePath(String path) {
        this.filePath = path;
    }

    /**
     * Like the other setters, this stores the value without checks, null included.
     */
    public final void setFileUniqueId( String uniqueId) {
        this.fileUniqueId = uniqueId;
    }
}
