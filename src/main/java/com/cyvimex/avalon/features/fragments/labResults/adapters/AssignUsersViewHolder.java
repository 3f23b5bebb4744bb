/*
 * Holds the three child views of one row in a user-assignment list: a username label, a check-mark
 * image and a constraint-layout container. It looks each view up once when the holder is built,
 * and the getters hand back those cached references.
 */
package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class AssignUsersViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout getClReasons() {
        return clReasons;
    }

    private final ConstraintLayout clReasons;

    public final ImageView getIvCheckMark() {
        return ivCheckMark;
    }

    private final ImageView ivCheckMark;

    public final TextView getTvUsername() {
        return tvUsername;
    }

    private final TextView tvUsername;

    /**
     * The row layout must contain views with these ids and matching types. If an id is absent,
     * findViewById returns null and the field stays null.
     */
    public AssignUsersViewHolder(View view) {
        super(view);
        View child = view.findViewById(R.id.tvUsername);
        tvUsername = (TextView) child;
        child = view.findViewById(R.id.ivCheckMark);
        ivCheckMark = (ImageView) child;
        child = view.findViewById(R.id.clReasons);
        clReasons = (ConstraintLayout) child;
    }
}
