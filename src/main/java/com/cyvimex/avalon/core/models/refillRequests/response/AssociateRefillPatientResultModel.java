/*
 * Holds the Boolean result of associating a refill with a patient, which Gson reads and writes
 * under the JSON key AssociateRefillPatientResult. The no-argument and masked constructors both
 * end in the one-argument constructor, so a flag that is never supplied stays null.
 */
package com.cyvimex.avalon.core.models.refillRequests.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class AssociateRefillPatientResultModel {
    @SerializedName("AssociateRefillPatientResult")
    private Boolean associateRefillPatientResult;

    public AssociateRefillPatientResultModel() {
        // Mask 1 makes the masked constructor drop the null it is passed, so a new model starts
        // with a null flag.
        this(null, 1, null);
    }

    // Bit 0 of the mask selects the default (null) value for the flag
    public AssociateRefillPatientResultModel(Boolean bool, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : bool);
    }

    public final Boolean getAssociateRefillPatientResult() {
        return this.associateRefillPatientResult;
    }

    public final void setAssociateRefillPatientResult(Boolean bool) {
        this.associateRefillPatientResult = bool;
    }

    public AssociateRefillPatientResultModel(Boolean bool) {
        this.associateRefillPatientResult = bool;
    }
}
