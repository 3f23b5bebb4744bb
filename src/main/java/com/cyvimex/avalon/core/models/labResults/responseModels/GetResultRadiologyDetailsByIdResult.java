package com.cyvimex.avalon.core.models.labResults.responseModels;

import unnamed.m52;

public final class GetResultRadiologyDetailsByIdResult {

    /**
     * No constructor is declared, so this stays null until it is set.
     */
    @m52("GetResultRadiologyDetailsByIdResult")
    private RadiologyDetailsByIdResult getRadiologyDetailsByIdResult;

    public final RadiologyDetailsByIdResult getGetRadiologyDetailsByIdResult() {
        return this.getRadiologyDetailsByIdResult;
    }

    public final void setGetRadiologyDetailsByIdResult(RadiologyDetailsByIdResult radiologyDetailsByIdResult) {
        this.getRadiologyDetailsByIdResult = radiologyDetailsByIdResult;
    }
}
