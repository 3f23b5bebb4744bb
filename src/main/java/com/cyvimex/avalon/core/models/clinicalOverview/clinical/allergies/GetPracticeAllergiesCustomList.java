/*
 * Wraps the JSON object whose single key holds the array of practice allergy custom lists, so Gson
 * can parse the whole response into one object. The list is handed out and replaced by reference
 * through the accessor pair, and it is null when the key is missing.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class GetPracticeAllergiesCustomList {
    @SerializedName("GetPracticeAllergiesCustomListResult")
    private ArrayList<GetPracticeAllergiesCustomListResult> getPracticeAllergiesCustomListResult;

    public GetPracticeAllergiesCustomList() {
        // Mask 1 sets the only bit, so the list starts null rather than empty.
        this(null, 1, null);
    }

    public GetPracticeAllergiesCustomList(ArrayList<GetPracticeAllergiesCustomListResult> getPracticeAllergiesCustomListResult) {
        this.getPracticeAllergiesCustomListResult = getPracticeAllergiesCustomListResult;
    }

    /**
     * Bit 1 of i replaces the raw ArrayList argument with null; the marker argument is ignored.
     */
    public GetPracticeAllergiesCustomList(ArrayList getPracticeAllergiesCustomListResult, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : getPracticeAllergiesCustomListResult);
    }

    public final ArrayList<GetPracticeAllergiesCustomListResult> getGetPracticeAllergiesCustomListResult() {
        return this.getPracticeAllergiesCustomListResult;
    }

    public final void setGetPracticeAllergiesCustomListResult(ArrayList<GetPracticeAllergiesCustomListResult> getPracticeAllergiesCustomListResult) {
        this.getPracticeAllergiesCustomListResult = getPracticeAllergiesCustomListResult;
    }
}
