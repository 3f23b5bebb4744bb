/*
 * Request payload describing one refill request: patient and refill ids, comments, interaction and
 * status text, three counts held as strings, and two GetCurrentMedicationResult objects under
 * MedicationInfo and ReceivedMedicationInfo. Gson writes each field under its capitalised
 * SerializedName key. An instance is built either in full through the ten-argument constructor or
 * empty through the no-argument one, which passes mask 1023 to the masked constructor and so nulls
 * every field.
 */
package com.cyvimex.avalon.core.models.refillRequests.request;

import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class RefillRequestInfo {
    /**
     * ApprovedCount, OriginalCount and RequestCount are Strings, not numbers, so callers must turn
     * numeric counts into text before setting them, and Gson writes them as JSON strings.
     */
    @SerializedName("ApprovedCount")
    private String approvedCount;
    @SerializedName("Comments")
    private String comments;
    @SerializedName("Interactions")
    private String interactions;
    /**
     * MedicationInfo and ReceivedMedicationInfo share the type GetCurrentMedicationResult but are
     * separate fields with separate keys, each set on its own.
     */
    @SerializedName("MedicationInfo")
    private GetCurrentMedicationResult medicationInfo;
    @SerializedName("OriginalCount")
    private String originalCount;
    @SerializedName("PatientID")
    private Integer patientID;
    @SerializedName("ReceivedMedicationInfo")
    private GetCurrentMedicationResult receivedMedicationInfo;
    @SerializedName("RefillId")
    private Integer refillId;
    @SerializedName("RequestCount")
    private String requestCount;
    @SerializedName("Status")
    private String status;

    public RefillRequestInfo() {
        // 1023 is 0x3FF, covering bits 1 through 0x200 and so all ten parameters, which means
        // every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public final String getApprovedCount() {
        return this.approvedCount;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getInteractions() {
        return this.interactions;
    }

    public final GetCurrentMedicationResult getMedicationInfo() {
        return this.medicationInfo;
    }

    public final String getOriginalCount() {
        return this.originalCount;
    }

    public final Integer getPatientID() {
        return this.patientID;
    }

    public final GetCurrentMedicationResult getReceivedMedicationInfo() {
        return this.receivedMedicationInfo;
    }

    public final Integer getRefillId() {
        return this.refillId;
    }

    public final String getRequestCount() {
        return this.requestCount;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Parameters run patientID, comments, medicationInfo, receivedMedicationInfo, approvedCount,
     * originalCount, requestCount, refillId, interactions, status. The masked constructor's bits
     * follow this order, not the field order.
     */
    public RefillRequestInfo(Integer patientID, String comments, GetCurrentMedicationResult medicationInfo, GetCurrentMedicationResult receivedMedicationInfo, String approvedCount, String originalCount, String requestCount, Integer refillId, String interactions, String status) {
        this.patientID = patientID;
        this.comments = comments;
        this.medicationInfo = medicationInfo;
        this.receivedMedicationInfo = receivedMedicationInfo;
        this.approvedCount = approvedCount;
        this.originalCount = originalCount;
        this.requestCount = requestCount;
        this.refillId = refillId;
        this.interactions = interactions;
        this.status = status;
    }

    // Each set bit of i replaces the matching argument with null.
    public RefillRequestInfo(Integer patientID, String comments, GetCurrentMedicationResult medicationInfo, GetCurrentMedicationResult receivedMedicationInfo, String approvedCount, String originalCount, String requestCount, Integer refillId, String interactions, String status, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map in parameter order: 1 patientID, 2 comments, 4 medicationInfo, 8
        // receivedMedicationInfo, 0x10 approvedCount, 0x20 originalCount, 0x40 requestCount, 0x80
        // refillId, 0x100 interactions, 0x200 status. For example, i = 0x81 (129) nulls patientID
        // and refillId and keeps the other eight.
        this((i & 1) != 0 ? null : patientID, (i & 2) != 0 ? null : comments,
                (i & 4) != 0 ? null : medicationInfo, (i & 8) != 0 ? null : receivedMedicationInfo,
                (i & 0x10) != 0 ? null : approvedCount, (i & 0x20) != 0 ? null : originalCount,
                (i & 0x40) != 0 ? null : requestCount, (i & 0x80) != 0 ? null : refillId,
                (i & 0x100) != 0 ? null : interactions, (i & 0x200) != 0 ? null : status);
    }

    public final void setApprovedCount(String approvedCount) {
        this.approvedCount = approvedCount;
    }

    public final void setComments(String comments) {
        this.comments = comments;
    }

    public final void setInteractions(String interactions) {
        this.interactions = interactions;
    }

    public final void setMedicationInfo(GetCurrentMedicationResult medicationInfo) {
        this.medicationInfo = medicationInfo;
    }

    public final void setOriginalCount(String originalCount) {
        this.originalCount = originalCount;
    }

    public final void setPatientID(Integer patientID) {
        this.patientID = patientID;
    }

    public final void setReceivedMedicationInfo(GetCurrentMedicationResult receivedMedicationInfo) {
        this.receivedMedicationInfo = receivedMedicationInfo;
    }

    public final void setRefillId(Integer refillId) {
        this.refillId = refillId;
    }

    public final void setRequestCount(String requestCount) {
        this.requestCount = requestCount;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
