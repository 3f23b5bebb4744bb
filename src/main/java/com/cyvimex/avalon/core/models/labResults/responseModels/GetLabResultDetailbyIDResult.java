/*
 * Holds the JSON body of a lab result detail lookup, which Gson fills through the SerializedName
 * key on each field. The ids are boxed Integers, and any field may be null because keys missing
 * from the JSON are left unset, so callers must check before unboxing. The LabResultsDc list is
 * kept as parsed. ButtonId and SelectedIds are untyped Objects whose runtime type depends on the
 * JSON value found there.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetLabResultDetailbyIDResult {
    @SerializedName("ButtonId")
    private Object buttonId;
    @SerializedName("CaseId")
    private Integer caseId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompRecId")
    private Integer compRecId;
    /**
     * This JSON key is lower camel case, unlike the other keys here, and must match the response
     * exactly.
     */
    @SerializedName("labResultsDc")
    private ArrayList<LabResultsDc> labResultsDc;
    @SerializedName("PatientId")
    private Integer patientId;
    @SerializedName("ReportId")
    private Integer reportId;
    @SerializedName("SelectedIds")
    private Object selectedIds;
    @SerializedName("SoapText")
    private String soapText;

    public GetLabResultDetailbyIDResult() {
        // 511 is 2^9 - 1, which sets all nine low bits, so every argument, and thus every field,
        // becomes null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Parameter order differs from field order: labResultsDc comes last, so positional callers
     * must follow this list and not the field declarations.
     */
    public GetLabResultDetailbyIDResult(Object buttonId, Integer caseId, Integer compId, Integer compRecId, Integer patientId, Integer reportId, Object selectedIds, String soapText, ArrayList<LabResultsDc> labResultsDc) {
        this.buttonId = buttonId;
        this.caseId = caseId;
        this.compId = compId;
        this.compRecId = compRecId;
        this.patientId = patientId;
        this.reportId = reportId;
        this.selectedIds = selectedIds;
        this.soapText = soapText;
        this.labResultsDc = labResultsDc;
    }

    // Each set bit of i replaces the matching argument with its default (null)
    public GetLabResultDetailbyIDResult(Object buttonId, Integer caseId, Integer compId, Integer compRecId, Integer patientId, Integer reportId, Object selectedIds, String soapText, ArrayList labResultsDc, int i, DefaultConstructorMarker marker) {
        // labResultsDc is the ninth argument, so its bit is 256; for example i = 256 keeps the
        // given ids and text but leaves the list null.
        this((i & 1) != 0 ? null : buttonId, (i & 2) != 0 ? null : caseId, (i & 4) != 0 ? null : compId, (i & 8) != 0 ? null : compRecId, (i & 16) != 0 ? null : patientId, (i & 32) != 0 ? null : reportId, (i & 64) != 0 ? null : selectedIds, (i & 128) != 0 ? null : soapText, (i & 256) != 0 ? null : labResultsDc);
    }

    public final Object getButtonId() {
        return this.buttonId;
    }

    public final void setButtonId(Object obj) {
        this.buttonId = obj;
    }

    public final Integer getCaseId() {
        return this.caseId;
    }

    public final void setCaseId(Integer num) {
        this.caseId = num;
    }

    public final Integer getCompId() {
        return this.compId;
    }

    public final void setCompId(Integer num) {
        this.compId = num;
    }

    public final Integer getCompRecId() {
        return this.compRecId;
    }

    public final void setCompRecId(Integer num) {
        this.compRecId = num;
    }

    public final ArrayList<LabResultsDc> getLabResultsDc() {
        // Returns the stored list itself, so changes made through it are seen by this object.
        return this.labResultsDc;
    }

    public final void setLabResultsDc(ArrayList<LabResultsDc> arrayList) {
        this.labResultsDc = arrayList;
    }

    public final Integer getPatientId() {
        return this.patientId;
    }

    public final void setPatientId(Integer num) {
        this.patientId = num;
    }

    public final Integer getReportId() {
        return this.reportId;
    }

    public final void setReportId(Integer num) {
        this.reportId = num;
    }

    public final Object getSelectedIds() {
        return this.selectedIds;
    }

    public final void setSelectedIds(Object obj) {
        this.selectedIds = obj;
    }

    public final String getSoapText() {
        return this.soapText;
    }

    public final void setSoapText(String str) {
        this.soapText = str;
    }
}
