/*
 * Wraps one page of billing history: the Datum entries in data and the paging figures in
 * pagination, both filled by Gson and null when their keys are missing.
 */
package com.cyvimex.avalon.features.fragments.labResults.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class DownloadBillingHistory {

    @SerializedName("data")
    private List<Datum> data;

    @SerializedName("pagination")
    private Pagination pagination;

    public List<Datum> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
