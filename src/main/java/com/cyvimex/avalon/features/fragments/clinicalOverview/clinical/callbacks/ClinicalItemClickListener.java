/*
 * Declares a click callback that carries the row position, the clicked view, an untyped item and
 * an int type tag.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks;

import android.view.View;

public interface ClinicalItemClickListener {
    void onItemClick(int position, View v, Object o, int type);
}
