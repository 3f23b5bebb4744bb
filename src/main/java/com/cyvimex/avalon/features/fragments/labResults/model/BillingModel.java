/*
 * Holds one billing summary read from JSON by Gson, which matches each field to the key in its
 * SerializedName annotation and fills the fields directly, so the setters play no part in that
 * parsing. Every field is a boxed type or a String, so any key missing from the response leaves
 * that field null. Nothing is parsed or checked here: the dates and the relative due date stay as
 * the strings that were sent.
 */
package com.cyvimex.avalon.features.fragments.labResults.model;

import com.google.gson.annotations.SerializedName;

public final class BillingModel {

    /**
     * Amounts are Double, so a fractional JSON number such as 12.5 is read as sent; a null must be
     * checked for before any arithmetic.
     */
    @SerializedName("balance")
    private Double balance;

    @SerializedName("billingEndDate")
    private String billingEndDate;

    @SerializedName("billingStartDate")
    private String billingStartDate;

    /**
     * Kept as a String so digits such as "0042" keep their leading zeros, which a number type
     * would drop.
     */
    @SerializedName("creditCardLast4")
    private String creditCardLast4;

    @SerializedName("creditCardType")
    private String creditCardType;

    @SerializedName("currentChangePostpaid")
    private Double currentChangePostpaid;

    @SerializedName("dueDate")
    private String dueDate;

    @SerializedName("dueDateRelative")
    private String dueDateRelative;

    /**
     * Boolean rather than boolean, so an absent key reads as null instead of false.
     */
    @SerializedName("hasPaymentExtension")
    private Boolean hasPaymentExtension;

    @SerializedName("invoiceFile")
    private String invoiceFile;

    @SerializedName("isAutoPayActive")
    private Boolean isAutoPayActive;

    @SerializedName("nextPaymentPrepaid")
    private Double nextPaymentPrepaid;

    @SerializedName("previousBalancePostpaid")
    private Double previousBalancePostpaid;

    @SerializedName("serviceType")
    private String serviceType;

    public Double getBalance() {
        return balance;
    }

    public String getBillingEndDate() {
        return billingEndDate;
    }

    public String getBillingStartDate() {
        return billingStartDate;
    }

    public String getCreditCardLast4() {
        return creditCardLast4;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public Double getCurrentChangePostpaid() {
        return currentChangePostpaid;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getDueDateRelative() {
        return dueDateRelative;
    }

    /**
     * Unboxing a null result into a boolean, as in if (getHasPaymentExtension()), throws
     * NullPointerException, so compare it with Boolean.TRUE instead.
     */
    public Boolean getHasPaymentExtension() {
        return hasPaymentExtension;
    }

    public String getInvoiceFile() {
        return invoiceFile;
    }

    /**
     * The same null rule as getHasPaymentExtension applies when unboxing this value.
     */
    public Boolean getIsAutoPayActive() {
        return isAutoPayActive;
    }

    public Double getNextPaymentPrepaid() {
        return nextPaymentPrepaid;
    }

    public Double getPreviousBalancePostpaid() {
        return previousBalancePostpaid;
    }

    public String getServiceType() {
        return serviceType;
    }

    /**
     * Each setter overwrites one field and does no validation; passing null returns the field to
     * the absent-key state.
     */
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setBillingEndDate(String billingEndDate) {
        this.billingEndDate = billingEndDate;
    }

    public void setBillingStartDate(String billingStartDate) {
        this.billingStartDate = billingStartDate;
    }

    public void setCreditCardLast4(String creditCardLast4) {
        this.creditCardLast4 = creditCardLast4;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public void setCurrentChangePostpaid(Double currentChangePostpaid) {
        this.currentChangePostpaid = currentChangePostpaid;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setDueDateRelative(String dueDateRelative) {
        this.dueDateRelative = dueDateRelative;
    }

    public void setHasPaymentExtension(Boolean hasPaymentExtension) {
        this.hasPaymentExtension = hasPaymentExtension;
    }

    public void setInvoiceFile(String invoiceFile) {
        this.invoiceFile = invoiceFile;
    }

    public void setIsAutoPayActive(Boolean isAutoPayActive) {
        this.isAutoPayActive = isAutoPayActive;
    }

    public void setNextPaymentPrepaid(Double nextPaymentPrepaid) {
        this.nextPaymentPrepaid = nextPaymentPrepaid;
    }

    public void setPreviousBalancePostpaid(Double previousBalancePostpaid) {
        this.previousBalancePostpaid = previousBalancePostpaid;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
