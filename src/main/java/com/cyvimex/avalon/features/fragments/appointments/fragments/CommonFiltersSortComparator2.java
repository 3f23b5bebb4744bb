/*
 * Sorts CommonFilterModel items so selected ones come first. The operands are swapped: compare(a,
 * b) returns Boolean.compare(b.isSelected(), a.isSelected()), giving -1 when only a is selected.
 */
package com.cyvimex.avalon.features.fragments.appointments.fragments;

import com.cyvimex.avalon.core.models.appointments.CommonFilterModel;

import java.util.Comparator;

public final class CommonFiltersSortComparator2<T> implements Comparator{
    @Override
    public final int compare(Object commonFilterModel, Object t1) {
        return Boolean.compare(((CommonFilterModel)t1).isSelected(), ((CommonFilterModel)commonFilterModel).isSelected()
        );
    }
}
