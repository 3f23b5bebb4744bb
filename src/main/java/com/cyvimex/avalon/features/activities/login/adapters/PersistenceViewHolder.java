/*
 * Holds one row of the saved-users list. The constructor looks up the removal icon, username and
 * practice name views once from the inflated row, and the adapter reads them through the getters
 * each time the row is rebound, so scrolling never repeats the lookups.
 */
package com.cyvimex.avalon.features.activities.login.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

public final class PersistenceViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    public final TextView getTvPracticeName() {
        return this.tvPracticeName;
    }

    @NonNull
    public final TextView getTvUsername() {
        return this.tvUsername;
    }

    @NonNull
    private final ImageView ivRemovedIcon;
    @NonNull
    private final TextView tvUsername;
    @NonNull
    private final TextView tvPracticeName;

    @NonNull
    public final ImageView getIvRemovedIcon() {
        return this.ivRemovedIcon;
    }

    /**
     * The row layout must hold all three ids with matching view types; a view of another type
     * makes its cast throw ClassCastException, and a missing id leaves that field null.
     */
    public PersistenceViewHolder(@NonNull View view) {
        super(view);
        View findViewById = view.findViewById(R.id.ivRemovedIcon);
        this.ivRemovedIcon = (ImageView) findViewById;
        findViewById = view.findViewById(R.id.tvUsername);
        this.tvUsername = (TextView) findViewById;
        findViewById = view.findViewById(R.id.tvPracticeName);
        this.tvPracticeName = (TextView) findViewById;
    }
}
