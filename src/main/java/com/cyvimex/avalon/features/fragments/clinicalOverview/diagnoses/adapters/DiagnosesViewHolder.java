/*
 * Caches the five views of the diagnosis row layout so that binding doesn't repeat view lookups.
 * These are the title and ICD code text, the move icon that DiagnosesAdapter wires for clicks, and
 * two Space views. The adapter shows one of the two spaces depending on whether the row is last.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosesViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvDiagnoseTitle;

    private final TextView tvICDCode;

    private final ImageView ivMove;

    private final Space spaceView_1dp;

    private final Space spaceView_3dp;

    public final TextView getTvDiagnoseTitle() {
        return this.tvDiagnoseTitle;
    }

    public final TextView getTvICDCode() {
        return this.tvICDCode;
    }

    public final ImageView getIvMove() {
        return this.ivMove;
    }

    public final Space getSpaceView_1dp() {
        return this.spaceView_1dp;
    }

    public final Space getSpaceView_3dp() {
        return this.spaceView_3dp;
    }

    public DiagnosesViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");

        // Each lookup is checked for null and then cast. A layout that lacks one of these ids, or
        // uses a different view type for it, fails here when the holder is created rather than
        // later during binding.
        View findViewById = view.findViewById( R.id.tvDiagnoseTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvDiagnoseTitle)");
        this.tvDiagnoseTitle = (TextView) findViewById;
        View found = view.findViewById(R.id.tvICDCode);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.tvICDCode)");
        this.tvICDCode = (TextView) found;
        found = view.findViewById( R.id.ivMove);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.ivMove)");
        this.ivMove = (ImageView) found;
        found = view.findViewById(R.id.spaceView_1dp);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.spaceView_1dp)");
        this.spaceView_1dp = (Space) found;
        found = view.findViewById(R.id.spaceView_3dp);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.spaceView_3dp)");
        this.spaceView_3dp = (Space) found;
    }
}
