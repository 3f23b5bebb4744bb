/*
 * Describes a refill rejection: the refill's id, a reason code, comments, an approved count and
 * the DeniedNewRxToFollow flag. Every field is a boxed, nullable type, so an instance built by the
 * no-argument constructor holds only nulls until setters run. It is sent as the refillRequestInfo
 * part of RefillRejectRequestInfoBody.
 */
package com.cyvimex.avalon.core.models.refillRequests.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class RefillRejectRequestInfo {
    @SerializedName("ApprovedCount")
    private Integer approvedCount;
    @SerializedName("Comments")
    private String comments;
    @SerializedName("DeniedNewRxToFollow")
    private Boolean deniedNewRxToFollow;
    @SerializedName("RefillId")
    private Integer refillId;
    @SerializedName("ReasonCode")
    private String reasonCode;

    public RefillRejectRequestInfo() {
        // Mask 31 is 0x1F, the five low bits, so each of the five arguments is replaced by null.
        this(null, null, null, null, null, 31, null);
    }

    public final Integer getApprovedCount() {
        return this.approvedCount;
    }

    public final String getComments() {
        return this.comments;
    }

    public final Boolean getDeniedNewRxToFollow() {
        return this.deniedNewRxToFollow;
    }

    public final String getReasonCode() {
        return this.reasonCode;
    }

    public final Integer getRefillId() {
        return this.refillId;
    }

    /**
     * The parameter order (deniedNewRxToFollow, comments, approvedCount, refillId, reasonCode)
     * differs from the field order, and the bit positions in the masked constructor follow this
     * parameter order.
     */
    public RefillRejectRequestInfo(Boolean deniedNewRxToFollow, String comments, Integer approvedCount, Integer refillId, String reasonCode) {
        this.deniedNewRxToFollow = deniedNewRxToFollow;
        this.comments = comments;
        this.approvedCount = approvedCount;
        this.refillId = refillId;
        this.reasonCode = reasonCode;
    }

    // Each set bit of i replaces the matching argument with null.
    public RefillRejectRequestInfo(Boolean deniedNewRxToFollow, String comments, Integer approvedCount, Integer refillId, String reasonCode, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, i = 0x12 sets bits 2 and 0x10, clearing comments and reasonCode and keeping
        // the other three arguments.
        this((i & 1) != 0 ? null : deniedNewRxToFollow, (i & 2) != 0 ? null : comments,
                (i & 4) != 0 ? null : approvedCount, (i & 8) != 0 ? null : refillId,
                (i & 0x10) != 0 ? null : reasonCode);
    }

    public final void setApprovedCount(Integer approvedCount) {
        this.approvedCount = approvedCount;
    }

    public final void setComments(String comments) {
        this.comments = comments;
    }

    public final void setDeniedNewRxToFollow(Boolean deniedNewRxToFollow) {
        this.deniedNewRxToFollow = deniedNewRxToFollow;
    }

    public final void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public final void setRefillId(Integer refillId) {
        this.refillId = refillId;
    }
}
