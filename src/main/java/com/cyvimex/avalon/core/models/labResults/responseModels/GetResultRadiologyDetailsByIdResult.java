/*
 * Wraps the single RadiologyDetailsByIdResult found under the JSON key
 * GetResultRadiologyDetailsByIdResult; the field stays null when that key is absent.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels;

import com.google.gson.annotations.SerializedName;

public final class GetResultRadiologyDetailsByIdResult {

    @SerializedName("GetResultRadiologyDetailsByIdResult")
    private RadiologyDetailsByIdResult getRadiologyDetailsByIdResult;

    /**
     * The doubled Get in the name comes from the field being named getRadiologyDetailsByIdResult.
     */
    public final RadiologyDetailsByIdResult getGetRadiologyDetailsByIdResult() {
        return this.getRadiologyDetailsByIdResult;
    }

    public final void setGetRadiologyDetailsByIdResult(RadiologyDetailsByIdResult radiologyDetailsByIdResult) {
        this.getRadiologyDetailsByIdResult = radiologyDetailsByIdResult;
    }
}
