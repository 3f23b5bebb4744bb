package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel;

import kotlin.comparisons.ComparisonsKt;

import com.cyvimex.avalon.core.models.superbill.IcdInfo;

import java.util.Comparator;


/**
 * Comparator ordering ICD entries by their ICD order (charge by note id).
 */
public final class IcdOrderByNoteIdComparator<T> implements Comparator {
    /**
     * Orders exactly like IcdOrderByIdComparator: only getIcdOrder is compared, and no note id is
     * read.
     */
    @Override
    public final int compare(Object o, Object t) {
        return ComparisonsKt.compareValues(((IcdInfo) o).getIcdOrder(), ((IcdInfo) t).getIcdOrder());
    }
}
