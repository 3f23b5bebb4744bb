/*
 * Holds one entry of a downloaded billing history page, mapped by Gson from the same five keys as
 * BillingHistoryModel; DownloadBillingHistory keeps these entries in its data list.
 */
package com.cyvimex.avalon.features.fragments.labResults.model;

import com.google.gson.annotations.SerializedName;

public final class Datum {
    /**
     * Because amount is an Integer, Gson cannot read a fractional value such as 12.5 into it, and
     * that input fails the whole parse.
     */
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("date")
    private String date;
    @SerializedName("invoiceUrl")
    private String invoiceUrl;
    @SerializedName("referenceNumber")
    private String referenceNumber;
    @SerializedName("type")
    private String type;

    /**
     * Null when the key is absent.
     */
    public Integer getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getType() {
        return type;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}
