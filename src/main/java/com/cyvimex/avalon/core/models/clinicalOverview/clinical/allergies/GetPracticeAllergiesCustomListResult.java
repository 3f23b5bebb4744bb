/*
 * Describes one named allergy custom list from a practice response: its allergies plus a count,
 * description, list id, list name and user id, all mapped by Gson from the SerializedName keys.
 * Every field may be null, since the no-argument constructor clears them all and absent keys are
 * left untouched. Fields are read and replaced only through the plain accessors.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class GetPracticeAllergiesCustomListResult {
    @SerializedName("AllergyList")
    private ArrayList<Allergy> allergyList;
    /**
     * Taken as sent in the JSON; nothing here derives it from the size of allergyList or keeps the
     * two in step.
     */
    @SerializedName("Count")
    private Integer count;
    @SerializedName("Description")
    private String description;
    @SerializedName("ListId")
    private Integer listId;
    @SerializedName("ListName")
    private String listName;
    @SerializedName("UserId")
    private Integer userId;

    public GetPracticeAllergiesCustomListResult() {
        // 63 is binary 111111, one bit for each of the six arguments, so every field starts null.
        this(null, null, null, null, null, null, 63, null);
    }

    public GetPracticeAllergiesCustomListResult(ArrayList<Allergy> allergyList, Integer count, String description, Integer listId, String listName, Integer userId) {
        this.allergyList = allergyList;
        this.count = count;
        this.description = description;
        this.listId = listId;
        this.listName = listName;
        this.userId = userId;
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 of i null out allergyList, count, description, listId, listName
     * and userId in that order; for example i = 6 nulls count and description only.
     */
    public GetPracticeAllergiesCustomListResult(ArrayList allergyList, Integer count, String description, Integer listId, String listName, Integer userId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : allergyList, (i & 2) != 0 ? null : count, (i & 4) != 0 ? null : description, (i & 8) != 0 ? null : listId, (i & 16) != 0 ? null : listName, (i & 32) != 0 ? null : userId);
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this object's
     * contents.
     */
    public final ArrayList<Allergy> getAllergyList() {
        return this.allergyList;
    }

    public final void setAllergyList(ArrayList<Allergy> allergyList) {
        this.allergyList = allergyList;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final Integer getListId() {
        return this.listId;
    }

    public final void setListId(Integer listId) {
        this.listId = listId;
    }

    public final String getListName() {
        return this.listName;
    }

    public final void setListName(String listName) {
        this.listName = listName;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }
}
