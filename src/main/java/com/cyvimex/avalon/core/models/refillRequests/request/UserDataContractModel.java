/*
 * Wraps a single UserDataContract so that Gson emits it under the key userDataContract.
 */
package com.cyvimex.avalon.core.models.refillRequests.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class UserDataContractModel {

    @SerializedName("userDataContract")
    private UserDataContract userDataContract;

    public UserDataContractModel() {
        // Mask 1 sets the only bit, so the contract starts null.
        this(null, 1, null);
    }

    public final UserDataContract getUserDataContract() {
        return this.userDataContract;
    }

    public UserDataContractModel(UserDataContract userDataContract) {
        this.userDataContract = userDataContract;
    }

    // A set bit 1 in i replaces the argument with null.
    public UserDataContractModel(UserDataContract userDataContract, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With bit 1 clear, the given contract is stored as is; the marker is never read.
        this((i & 1) != 0 ? null : userDataContract);
    }

    public final void setUserDataContract(UserDataContract userDataContract) {
        this.userDataContract = userDataContract;
    }
}
