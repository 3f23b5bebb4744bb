/*
 * Holds three lists of CommonFilterModel (location, provider and resource) and moves them between
 * Android components as a Parcelable, or copies them through Gson. writeToParcel writes each list
 * as an int count followed by its elements, always in the order location, provider, resource.
 * Creator.createFromParcel reads back in exactly that order and hands the three rebuilt lists to
 * the main constructor, so the write and read sides must change together. The constructors and
 * setters reject null lists through checkNotNullParameter. The no-argument constructor ends up
 * with three empty lists.
 */
package com.cyvimex.avalon.features.fragments.appointments.model;

import com.google.gson.Gson;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvimex.avalon.core.models.appointments.CommonFilterModel;

import java.util.ArrayList;
import java.util.Iterator;


public final class CommonFiltersResult implements Parcelable {
    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel; it delegates to
     * the nested Creator below.
     */
    public static final Parcelable.Creator<CommonFiltersResult> CREATOR = new CommonFiltersResult.Creator();
    private ArrayList<CommonFilterModel> mCommonFilterLocationModel;
    private ArrayList<CommonFilterModel> mCommonFilterProviderModel;
    private ArrayList<CommonFilterModel> mCommonFilterResourceModel;

    public CommonFiltersResult() {
        // Mask 7 is binary 111, so bits 1, 2 and 4 are all set and each list becomes a fresh empty
        // ArrayList; the three null arguments are never used.
        this(null, null, null, 7, null);
    }

    public CommonFiltersResult(ArrayList<CommonFilterModel> mCommonFilterLocationModel, ArrayList<CommonFilterModel> mCommonFilterProviderModel, ArrayList<CommonFilterModel> mCommonFilterResourceModel) {
        // Each check throws if its list is null.
        Intrinsics.checkNotNullParameter(mCommonFilterLocationModel, "mCommonFilterLocationModel");
        Intrinsics.checkNotNullParameter(mCommonFilterProviderModel, "mCommonFilterProviderModel");
        Intrinsics.checkNotNullParameter(mCommonFilterResourceModel, "mCommonFilterResourceModel");
        this.mCommonFilterLocationModel = mCommonFilterLocationModel;
        this.mCommonFilterProviderModel = mCommonFilterProviderModel;
        this.mCommonFilterResourceModel = mCommonFilterResourceModel;
    }

    // Default-argument constructor: each set bit in mask replaces the matching list with an empty one.
    public CommonFiltersResult(ArrayList<CommonFilterModel> locationModels, ArrayList<CommonFilterModel> providerModels, ArrayList<CommonFilterModel> resourceModels, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps locationModels and resourceModels as passed and substitutes an
        // empty list only for providerModels; a null passed where its bit is clear still reaches
        // the null checks above and throws.
        this((mask & 1) != 0 ? new ArrayList<>() : locationModels, (mask & 2) != 0 ? new ArrayList<>() : providerModels,
                (mask & 4) != 0 ? new ArrayList<>() : resourceModels);
    }

    /**
     * Builds the copy by writing this object to a string with Gson and reading a new
     * CommonFiltersResult back from that string, instead of copying the fields.
     */
    public final CommonFiltersResult clone() {
        // Gson reads the three list fields by reflection, and each element is written through the
        // same process, so CommonFilterModel must be representable in JSON for the copy to hold
        // its data.
        String json = new Gson().toJson(this, CommonFiltersResult.class);
        Object obj = new Gson().fromJson(json, CommonFiltersResult.class);
        // Throws if fromJson gave back null rather than returning a null copy.
        Intrinsics.checkNotNullExpressionValue(obj, "Gson().fromJson<CommonFi…iltersResult::class.java)");
        return (CommonFiltersResult) obj;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object's filters directly.
     */
    public final ArrayList<CommonFilterModel> getMCommonFilterLocationModel() {
        return this.mCommonFilterLocationModel;
    }

    /**
     * Replaces the reference outright; the old list is not cleared or copied into.
     */
    public final void setMCommonFilterLocationModel(ArrayList<CommonFilterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.mCommonFilterLocationModel = arrayList;
    }

    public final ArrayList<CommonFilterModel> getMCommonFilterProviderModel() {
        return this.mCommonFilterProviderModel;
    }

    public final void setMCommonFilterProviderModel(ArrayList<CommonFilterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.mCommonFilterProviderModel = arrayList;
    }

    public final ArrayList<CommonFilterModel> getMCommonFilterResourceModel() {
        return this.mCommonFilterResourceModel;
    }

    public final void setMCommonFilterResourceModel(ArrayList<CommonFilterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.mCommonFilterResourceModel = arrayList;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Layout example: 2 locations, 0 providers and 1 resource give int 2, two models, int 0,
        // int 1, one model.
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList<CommonFilterModel> arrayList = this.mCommonFilterLocationModel;
        out.writeInt(arrayList.size());
        Iterator<CommonFilterModel> iter = arrayList.iterator();
        while (iter.hasNext()) {
            CommonFilterModel it = iter.next();
            it.writeToParcel(out, flags);
        }
        // The provider block must come second, because createFromParcel reads counts and elements
        // back positionally.
        ArrayList<CommonFilterModel> arrayList2 = this.mCommonFilterProviderModel;
        out.writeInt(arrayList2.size());
        Iterator<CommonFilterModel> iter2 = arrayList2.iterator();
        while (iter2.hasNext()) {
            CommonFilterModel it2 = iter2.next();
            it2.writeToParcel(out, flags);
        }
        // Resource list last, matching the third read block in createFromParcel.
        ArrayList<CommonFilterModel> arrayList3 = this.mCommonFilterResourceModel;
        out.writeInt(arrayList3.size());
        Iterator<CommonFilterModel> iter3 = arrayList3.iterator();
        while (iter3.hasNext()) {
            CommonFilterModel it3 = iter3.next();
            it3.writeToParcel(out, flags);
        }
    }

    @Override
    public int describeContents() {
        // Zero marks that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Rebuilds a CommonFiltersResult from the bytes writeToParcel produced, reading the three
     * count-plus-elements blocks in sequence.
     */
    public static final class Creator implements Parcelable.Creator<CommonFiltersResult> {
        @Override
        public final CommonFiltersResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count both sizes the list and bounds the loop; a negative count would make the
            // ArrayList constructor throw.
            int readInt = parcel.readInt();
            ArrayList<CommonFilterModel> arrayList = new ArrayList<>(readInt);
            int i = 0;
            while (i != readInt) {
                // Each element is read with CommonFilterModel.CREATOR, the counterpart of the
                // element writeToParcel calls above.
                arrayList.add(CommonFilterModel.CREATOR.createFromParcel(parcel));
                i++;
            }
            int readInt2 = parcel.readInt();
            ArrayList<CommonFilterModel> arrayList2 = new ArrayList<>(readInt2);
            int i2 = 0;
            while (i2 != readInt2) {
                arrayList2.add(CommonFilterModel.CREATOR.createFromParcel(parcel));
                i2++;
            }
            int readInt3 = parcel.readInt();
            ArrayList<CommonFilterModel> arrayList3 = new ArrayList<>(readInt3);
            for (int i3 = 0; i3 != readInt3; i3++) {
                arrayList3.add(CommonFilterModel.CREATOR.createFromParcel(parcel));
            }
            // Goes through the checked constructor, so the rebuilt object holds three non-null
            // lists.
            return new CommonFiltersResult(arrayList, arrayList2, arrayList3);
        }

        @Override
        public final CommonFiltersResult[] newArray(int size) {
            // The array comes back filled with nulls; Android fills it afterwards.
            return new CommonFiltersResult[size];
        }
    }
}
