/*
 * Mutable holder for one category group, with a name, a subtitle and a nullable icon id set and
 * read through plain accessors. It also holds a child item list and a single child item. The list
 * starts empty, and getChildItems returns the stored list itself, so a caller's edits change this
 * group's contents.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GroupItemsInfo {

    private String categoryName;

    private String categorySubtitle;

    private ArrayList<ChildItemsInfo> list = new ArrayList();

    private Integer iconId;


    private ChildItemsInfo childItemsInfo;

    public final String getCategorySubtitle() {
        return this.categorySubtitle;
    }

    public final ArrayList<ChildItemsInfo> getChildItems() {
        return this.list;
    }

    public final ChildItemsInfo getChildren() {
        return this.childItemsInfo;
    }

    public final Integer getIconId() {
        return this.iconId;
    }

    public final String getName() {
        return this.categoryName;
    }

    public final void setCategorySubtitle(String categorySubtitle) {
        this.categorySubtitle = categorySubtitle;
    }

    public final void setChildItems(ArrayList<ChildItemsInfo> name) {
        // Kotlin's intrinsic throws NullPointerException on null, so the list can be replaced but
        // never set to null; the list passed in is stored by reference.
        Intrinsics.checkNotNullParameter(name, "name");
        this.list = name;
    }

    public final void setChildren(ChildItemsInfo childItem) {
        // The single child starts null and stays null until this is called; a null argument is
        // rejected with an exception.
        Intrinsics.checkNotNullParameter(childItem, "childItem");
        this.childItemsInfo = childItem;
    }

    public final void setIconId(Integer iconId) {
        this.iconId = iconId;
    }

    public final void setName(String name) {
        this.categoryName = name;
    }
}
