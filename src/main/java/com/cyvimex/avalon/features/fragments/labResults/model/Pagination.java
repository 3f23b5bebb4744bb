/*
 * Paging figures that come with a DownloadBillingHistory page, read by Gson from three integer
 * keys.
 */
package com.cyvimex.avalon.features.fragments.labResults.model;

import com.google.gson.annotations.SerializedName;

public final class Pagination {

    /**
     * All three are Integer, so a missing key gives null, and unboxing that null to int throws
     * NullPointerException.
     */
    @SerializedName("itemsPerPage")
    private Integer itemsPerPage;

    @SerializedName("startIndex")
    private Integer startIndex;

    @SerializedName("totalItems")
    private Integer totalItems;

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public Integer getStartIndex() {
        return startIndex;
    }

    public Integer getTotalItems() {
        return totalItems;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    public void setTotalItems(Integer totalItems) {
        this.totalItems = totalItems;
    }
}
