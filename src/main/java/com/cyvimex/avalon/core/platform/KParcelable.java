/*
 * Parcelable contract whose DefaultImpls helper gives implementers a describeContents of 0,
 * declaring no file descriptors in the parcel.
 */
package com.cyvimex.avalon.core.platform;

import android.os.Parcel;
import android.os.Parcelable;

public interface KParcelable extends Parcelable {

    @Override
    int describeContents();

    @Override
    void writeToParcel(Parcel dest, int flags);

    final class DefaultImpls {
        public static int describeContents(KParcelable kParcelable) {
            return 0;
        }
    }

}
