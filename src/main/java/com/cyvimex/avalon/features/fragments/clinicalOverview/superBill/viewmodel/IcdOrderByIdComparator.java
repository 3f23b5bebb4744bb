package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel;

import kotlin.comparisons.ComparisonsKt;

import com.cyvimex.avalon.core.models.superbill.IcdInfo;

import java.util.Comparator;


/**
 * Comparator ordering ICD entries by their ICD order (charge by id).
 */
public final class IcdOrderByIdComparator<T> implements Comparator {
    /**
     * Casts both arguments to IcdInfo, so the list being sorted may hold only IcdInfo objects;
     * anything else throws ClassCastException.
     */
    @Override
    public final int compare(Object o, Object t) {
        return ComparisonsKt.compareValues(((IcdInfo) o).getIcdOrder(), ((IcdInfo) t).getIcdOrder());
    }
}
