/*
 * Specimen selection callback that is given a list position and an untyped Object.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

public interface OnSpecimenSelectListener {

    void onSpecimenSelection(int position, Object object);
}
