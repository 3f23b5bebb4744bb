/*
 * Single-method callback, onAddNewDiagnoses, that receives one untyped Object payload.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

public interface OnAddNewDiagnosesListener {

    void onAddNewDiagnoses(Object object);
}
