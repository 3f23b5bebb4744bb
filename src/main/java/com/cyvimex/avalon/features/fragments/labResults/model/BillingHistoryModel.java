/*
 * Holds one billing history entry as Gson reads it from JSON: amount, date, invoice link,
 * reference number and type, each null when its key is absent. Datum maps the same five keys but
 * types amount as Integer, whereas here a fractional amount such as 12.5 is kept.
 */
package com.cyvimex.avalon.features.fragments.labResults.model;

import com.google.gson.annotations.SerializedName;

public final class BillingHistoryModel {
    @SerializedName("amount")
    private Double amount;
    @SerializedName("date")
    private String date;
    @SerializedName("invoiceUrl")
    private String invoiceUrl;
    @SerializedName("referenceNumber")
    private String referenceNumber;
    @SerializedName("type")
    private String type;

    /**
     * Null when amount is absent, so check it before unboxing to double.
     */
    public Double getAmount() {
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

    public void setAmount(Double amount) {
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
