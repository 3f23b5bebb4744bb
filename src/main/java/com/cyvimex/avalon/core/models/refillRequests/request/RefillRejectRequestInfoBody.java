/*
 * Wraps a RefillRejectRequestInfo together with the LoggedInUser into one Gson body, under the
 * keys refillRequestInfo and loggedInUser.
 */
package com.cyvimex.avalon.core.models.refillRequests.request;

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class RefillRejectRequestInfoBody {
    @SerializedName("loggedInUser")
    private LoggedInUser loggedInUser;
    @SerializedName("refillRequestInfo")
    private RefillRejectRequestInfo refillRequestInfo;

    public RefillRejectRequestInfoBody() {
        // Mask 3 sets bits 1 and 2, so both parts start null and stay null until the setters
        // supply them.
        this(null, null, 3, null);
    }

    public final LoggedInUser getLoggedInUser() {
        return this.loggedInUser;
    }

    public final RefillRejectRequestInfo getRefillRequestInfo() {
        return this.refillRequestInfo;
    }

    /**
     * The parameter is named refillRejectRequestInfo but fills the refillRequestInfo field, which
     * is also the JSON key.
     */
    public RefillRejectRequestInfoBody(RefillRejectRequestInfo refillRejectRequestInfo, LoggedInUser loggedInUser) {
        this.refillRequestInfo = refillRejectRequestInfo;
        this.loggedInUser = loggedInUser;
    }

    // Each set bit of i replaces the matching argument with null.
    public RefillRejectRequestInfoBody(RefillRejectRequestInfo refillRejectRequestInfo, LoggedInUser loggedInUser, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 drops the rejection info and bit 2 drops the user; the marker is ignored.
        this((i & 1) != 0 ? null : refillRejectRequestInfo, (i & 2) != 0 ? null : loggedInUser);
    }

    public final void setLoggedInUser(LoggedInUser loggedInUser) {
        this.loggedInUser = loggedInUser;
    }

    public final void setRefillRequestInfo(RefillRejectRequestInfo refillRejectRequestInfo) {
        this.refillRequestInfo = refillRejectRequestInfo;
    }
}
