/*
 * Wraps the list found under the GetPracticeDetailsResult JSON key, together with an int idKey.
 * idKey has no SerializedName, so under Gson's default naming it maps to a JSON key spelled the
 * same as the field.
 */
package com.cyvimex.avalon.core.models.login;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PracticeDetailsResult {
    /**
     * A primitive int, so unlike the list it can never be null.
     */
    private int idKey;
    @SerializedName("GetPracticeDetailsResult")
    private ArrayList<GetPracticeDetailsResult> getPracticeDetailsResult;

    public PracticeDetailsResult(int idKey, ArrayList<GetPracticeDetailsResult> getPracticeDetailsResult) {
        this.idKey = idKey;
        this.getPracticeDetailsResult = getPracticeDetailsResult;
    }

    // Bit 2 of i replaces the list argument with its default (null)
    public PracticeDetailsResult(int idKey, ArrayList getPracticeDetailsResult, int i, DefaultConstructorMarker marker) {
        // The mask tests only bit 2, so idKey always takes the value given; i = 2 nulls the list,
        // while i = 1 changes nothing.
        this(idKey, (i & 2) != 0 ? null : getPracticeDetailsResult);
    }

    public final int getIdKey() {
        return this.idKey;
    }

    public final void setIdKey(int i) {
        this.idKey = i;
    }

    public final ArrayList<GetPracticeDetailsResult> getGetPracticeDetailsResult() {
        return this.getPracticeDetailsResult;
    }

    public final void setGetPracticeDetailsResult(ArrayList<GetPracticeDetailsResult> arrayList) {
        this.getPracticeDetailsResult = arrayList;
    }
}
