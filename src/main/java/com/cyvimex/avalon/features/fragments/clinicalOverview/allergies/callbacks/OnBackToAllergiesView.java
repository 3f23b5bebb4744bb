/*
 * Callback that hands an allergy result back to the allergies view.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks;

public interface OnBackToAllergiesView {
    void onBackToAllergies(Object mPatientAllergyListResult);

}
