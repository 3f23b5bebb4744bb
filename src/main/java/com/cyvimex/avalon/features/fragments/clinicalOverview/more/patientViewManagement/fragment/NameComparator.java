/*
 * Orders list rows by name with Kotlin's null-safe compareValues, so rows with a null name come
 * first and the rest follow case-sensitive String order.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment;

import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((OtherInfoResponse) a).getName(), ((OtherInfoResponse) b).getName());
    }
}
