/*
 * Holds a row's heading name and subtitle, an optional icon id, and a child item list that starts
 * empty instead of null.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models;

import java.util.ArrayList;

public final class ClinicalRowModel {

    private String headingName;
    private String headingSubtitle;
    private Integer iconId;

    private ArrayList<ChildItemsInfo> list = new ArrayList();

}
