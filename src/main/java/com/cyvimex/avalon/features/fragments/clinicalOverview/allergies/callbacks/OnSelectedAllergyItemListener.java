/*
 * Two callbacks for a selected allergy row, one for tapping the row and one for removing it.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks;

import android.view.View;

public interface OnSelectedAllergyItemListener {
    public void onSelectedItemClick(Integer position, View view, Object selectedAllergy);
    public void onItemRemoveClick(Integer position, View view, Object selectedAllergy);
}
