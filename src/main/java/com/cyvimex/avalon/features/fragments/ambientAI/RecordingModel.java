package com.cyvimex.avalon.features.fragments.ambientAI;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Data model representing details about an audio recording, including metadata,
 * transcription info, and SOAP-related output.
 *
 * Fields are annotated with {@link JsonKeyAnnotation} to map them to their serialized keys.
 */
public final class RecordingModel {

    /** Audio recording content. */
    @SerializedName(value = "audioRecording") private String audioRecording = "";

    /** File name assigned to the recorded audio. */
    @SerializedName(value = "audioRecordingName") private String audioRecordingName = "";

    /** File extension of the recording. */
    @SerializedName(value = "extension") private String extension = "";

    /** Request identifier associated with this recording. */
    @SerializedName(value = "requestId") private String requestId = "";

    /** Type of request. */
    @SerializedName(value = "requestType") private String requestType = "";

    /** Area path of the recording. */
    @SerializedName(value = "areaPath") private String areaPath = "";

    /** Transcription text of the recording. */
    @SerializedName(value = "transcriptionText") private String transcriptionText = "";

    /** Generated SOAP note output derived from the transcription. */
    @SerializedName(value = "generatedSOAP") private String generatedSOAP = "";

    /** Transcription identifier (may be null). */
    @SerializedName(value = "transcriptionId") private String transcriptionId;

    /** File size of the recording. */
    @SerializedName(value = "fileSize") private long fileSize;

    /** Length of the recording. */
    @SerializedName(value = "recordingLength") private int recordingLength;

    /** List of transcription token IDs. */
    @SerializedName(value = "transcriptionTokenIds")
    private ArrayList<String> transcriptionTokenIds = new ArrayList<>();

    /** Gets the area path for this recording. */
    @NotNull
    public final String getAreaPath() {
        // Every String field except transcriptionId starts out non-null. These getters return that
        // default until a setter replaces it.
        return this.areaPath;
    }

    /** Returns the audio recording content. */
    @NotNull
    public final String getAudioRecording() {
        return this.audioRecording;
    }

    /** Returns the name of the audio recording file. */
    @NotNull
    public final String getAudioRecordingName() {
        return this.audioRecordingName;
    }

    /** Gets the file extension for the recording. */
    @NotNull
    public final String getExtension() {
        return this.extension;
    }

    /** Returns the file size of the audio recording. */
    public final long getFileSize() {
        // This is zero until set.
        return this.fileSize;
    }

    /** Gets the generated SOAP note output. */
    @NotNull
    public final String getGeneratedSOAP() {
        return this.generatedSOAP;
    }

    /** Returns the length of the audio recording. */
    public final int getRecordingLength() {
        // This is zero until set.
        return this.recordingLength;
    }

    /** Returns the request identifier associated with this recording. */
    @NotNull
    public final String getRequestId() {
        return this.requestId;
    }

    /** Gets the request type. */
    @NotNull
    public final String getRequestType() {
        return this.requestType;
    }

    /** Returns the transcription identifier, if available. */
    @Nullable
    public final String getTranscriptionId() {
        // This is null until set, because this field has no initial value, unlike the other
        // strings.
        return this.transcriptionId;
    }

    /** Gets the transcription text output. */
    @NotNull
    public final String getTranscriptionText() {
        return this.transcriptionText;
    }

    /** Returns the list of transcription token IDs. */
    @Nullable
    public final ArrayList<String> getTranscriptionTokenIds() {
        // The list starts empty and becomes null only after setTranscriptionTokenIds(null). The
        // field itself is returned, so a caller's changes alter this model.
        return this.transcriptionTokenIds;
    }

    /** Sets the area path. */
    public final void setAreaPath(@NotNull String areaPath) {
        // The parameter is only annotated as @NotNull. Nothing here checks for null at runtime.
        this.areaPath = areaPath;
    }

    /** Sets the audio recording content. */
    public final void setAudioRecording(@NotNull String audioRecording) {
        this.audioRecording = audioRecording;
    }

    /** Sets the audio recording file name. */
    public final void setAudioRecordingName(@NotNull String audioRecordingName) {
        this.audioRecordingName = audioRecordingName;
    }

    /** Sets the file extension for the audio recording. */
    public final void setExtension(@NotNull String extension) {
        this.extension = extension;
    }

    /** Sets the file size. */
    public final void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /** Sets the generated SOAP note output. */
    public final void setGeneratedSOAP(@NotNull String generatedSOAP) {
        this.generatedSOAP = generatedSOAP;
    }

    /** Sets the recording length. */
    public final void setRecordingLength(int recordingLength) {
        this.recordingLength = recordingLength;
    }

    /** Sets the request identifier for this audio recording. */
    public final void setRequestId(@NotNull String requestId) {
        this.requestId = requestId;
    }

    /** Sets the request type. */
    public final void setRequestType(@NotNull String requestType) {
        this.requestType = requestType;
    }

    /** Sets the transcription identifier. */
    public final void setTranscriptionId(@Nullable String transcriptionId) {
        // Null is accepted and is stored as it is.
        this.transcriptionId = transcriptionId;
    }

    /** Sets the transcription text output. */
    public final void setTranscriptionText(@NotNull String transcriptionText) {
        this.transcriptionText = transcriptionText;
    }

    /** Sets the list of transcription token IDs. */
    public final void setTranscriptionTokenIds(@Nullable ArrayList<String> transcriptionTokenIds) {
        // The reference is stored as given, with no copy. Null is accepted.
        this.transcriptionTokenIds = transcriptionTokenIds;
    }
}
