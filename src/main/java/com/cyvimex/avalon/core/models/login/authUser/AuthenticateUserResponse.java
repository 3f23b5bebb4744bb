/*
 * Wraps the UserProfileModel that Gson reads from the key AuthenticateUserResult. Parceling writes
 * a presence flag, then, if present, the model's own fields inline through its writeToParcel.
 * Creator reads the flag and rebuilds the model with UserProfileModel.CREATOR from the same
 * parcel, so both sides must keep this order.
 */
package com.cyvimex.avalon.core.models.login.authUser;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * AuthenticateUserResponse model
 *
 */
public final class AuthenticateUserResponse implements Parcelable {
    /**
     * Gson leaves this null when the JSON lacks the key, so getUserResponse may return null.
     */
    @SerializedName("AuthenticateUserResult")
    private UserProfileModel userResponse;

    public static final Parcelable.Creator<AuthenticateUserResponse> CREATOR = new Creator();

    public AuthenticateUserResponse() {
        // Mask 1 sets the model to null through the masked constructor.
        this(null, 1, null);
    }

    public AuthenticateUserResponse(UserProfileModel userResponse) {
        super();
        this.userResponse = userResponse;
    }

    /**
     * The getter method for the property "userResponse"
     */
    public final UserProfileModel getUserResponse() {
        return this.userResponse;
    }

    /**
     * The setter method for the property "userResponse"
     */
    public final void setUserResponse(UserProfileModel userResponse) {
        this.userResponse = userResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        UserProfileModel userResponse = this.userResponse;
        // Flag 0 means no model follows; flag 1 means the model's fields come next in the same
        // parcel.
        if (userResponse == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userResponse.writeToParcel(out, flags);
        }
    }

    // Bit 1 of the mask replaces the model with null
    public AuthenticateUserResponse(UserProfileModel model, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : model);
    }

    public static final class Creator implements Parcelable.Creator<AuthenticateUserResponse> {
        @Override
        public final AuthenticateUserResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The flag must be read before the model, mirroring writeToParcel; a 0 yields a
            // response holding null.
            UserProfileModel model = in.readInt() != 0 ? UserProfileModel.CREATOR.createFromParcel(in) : null;
            return new AuthenticateUserResponse(model);
        }

        @Override
        public final AuthenticateUserResponse[] newArray(int size) {
            return new AuthenticateUserResponse[size];
        }
    }
}
