/*
 * Single-method callback that reports a clicked view together with the GetInsurancesDetailedResult
 * it selects.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks;

import android.view.View;

import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;

public interface InsuranceSelectionListener {

    void onClickListener(View view, GetInsurancesDetailedResult primaryInsurance);
}
