/*
 * Wraps a single AuthenticateUser under the JSON key userDataContract. Its parcel form is a
 * presence flag followed, when present, by the nested user's own fields written inline, and
 * Creator reads them back in that same order.
 */
package com.cyvimex.avalon.core.models.login.authUser;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticateUserRequest implements Parcelable {
    @SerializedName("userDataContract")
    private AuthenticateUser userDataContract;

    public static final Parcelable.Creator<AuthenticateUserRequest> CREATOR = new Creator();

    public AuthenticateUserRequest() {
        // Goes through the masked constructor with mask 1, so the user starts as null.
        this(null, 1, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AuthenticateUserRequest(AuthenticateUser userDataContract) {
        super();
        this.userDataContract = userDataContract;
    }

    /**
     * The getter method for the "userDataContract" property.
     */
    public final AuthenticateUser getUserDataContract() {
        return this.userDataContract;
    }

    /**
     *  The setter method for the "userDataContract" property.
     */
    public final void setUserDataContract(AuthenticateUser value) {
        this.userDataContract = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        AuthenticateUser userDataContract = this.userDataContract;
        // Flag 0 marks a missing user; flag 1 is followed by the user's fields, written directly
        // by its writeToParcel, so no class name enters the parcel.
        if (userDataContract == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userDataContract.writeToParcel(out, flags);
        }
    }

    // Bit 1 of the mask replaces the user with null
    public AuthenticateUserRequest(AuthenticateUser user, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : user);
    }

    public static final class Creator implements Parcelable.Creator<AuthenticateUserRequest> {
        @Override
        public final AuthenticateUserRequest createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads the nested user straight from the same parcel with AuthenticateUser.CREATOR,
            // matching the inline write, and skips it when the flag is 0.
            return new AuthenticateUserRequest(in.readInt() != 0 ? AuthenticateUser.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final AuthenticateUserRequest[] newArray(int size) {
            return new AuthenticateUserRequest[size];
        }
    }
}
