/*
 * Puts selected rows before unselected ones. Comparing b's flag to a's reverses Boolean order, so
 * when a is selected and b is not, compareValues(false, true) is negative and a sorts first.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment;

import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SelectedFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((OtherInfoResponse) b).isSelected(), ((OtherInfoResponse) a).isSelected());
    }
}
