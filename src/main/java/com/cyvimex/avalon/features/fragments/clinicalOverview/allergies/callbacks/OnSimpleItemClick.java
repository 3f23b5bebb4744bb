/*
 * Callback that receives a chosen title along with its allergy result.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks;

public interface OnSimpleItemClick {
    void onItemClick(Object title, Object mPatientAllergyListResult);

}
