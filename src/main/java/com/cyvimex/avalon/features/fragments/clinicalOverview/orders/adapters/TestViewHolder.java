/*
 * Holds the two views of a lab test row, found once by id when the row is created so that each
 * bind reuses them without searching the layout again.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;


public final class TestViewHolder extends RecyclerView.ViewHolder {
    private Space spaceViewLower;
    private TextView tvTestInfo;

    /**
     * Either lookup throws at construction if the row layout lacks tvTestInfo or spaceViewLower.
     */
    public TestViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.tvTestInfo);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvTestInfo)");
        this.tvTestInfo = (TextView) findViewById;
        View spaceViewLower = view.findViewById(R.id.spaceViewLower);
        Intrinsics.checkNotNullExpressionValue(spaceViewLower, "view.findViewById(R.id.spaceViewLower)");
        this.spaceViewLower = (Space) spaceViewLower;
    }

    public final TextView getTvTestInfo() {
        return this.tvTestInfo;
    }

    /**
     * Rejects null, so the getter keeps returning a usable view after replacement.
     */
    public final void setTvTestInfo(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTestInfo = textView;
    }

    public final Space getSpaceViewLower() {
        return this.spaceViewLower;
    }

    /**
     * Follows the same non-null rule as the text setter.
     */
    public final void setSpaceViewLower(Space space) {
        Intrinsics.checkNotNullParameter(space, "<set-?>");
        this.spaceViewLower = space;
    }
}
