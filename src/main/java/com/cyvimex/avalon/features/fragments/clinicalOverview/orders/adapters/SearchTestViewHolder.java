/*
 * Caches the single text view of a search-result row, found by id in the constructor, for
 * SearchTestAdapter to fill with the test's code and name.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class SearchTestViewHolder extends RecyclerView.ViewHolder {

    private TextView tvTestInfo;

    public SearchTestViewHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.tvTestInfo);
        tvTestInfo = (TextView) findViewById;

    }

    public final TextView getTvTestInfo() {
        return tvTestInfo;
    }

    public final void setTvTestInfo(TextView textView) {
        tvTestInfo = textView;
    }

}
