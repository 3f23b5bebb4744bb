/*
 * Lists saved user profiles with their practice names and forwards row taps, with the tapped
 * profile, to a listener. The removeUser flag switches rows between normal mode, where the icon is
 * hidden, and removal mode, where each row shows a checked or unchecked icon from the profile's
 * check state. setRemoveUser and removeUsers change the flag, but a row reflects it only once it
 * is rebound.
 */
package com.cyvimex.avalon.features.activities.login.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class UsersPersistentAdapter extends RecyclerView.Adapter<PersistenceViewHolder> {
    /**
     * Kept by reference, so changes the caller makes to the list or to a profile's check state are
     * what the next bind shows.
     */
    private final ArrayList<UserProfileModel> items;
    private final Context context;
    private OnItemClickListener onItemClickListener;
    private boolean removeUser;

    public UsersPersistentAdapter(@NonNull ArrayList<UserProfileModel> items, @NonNull Context context, @NonNull OnItemClickListener onItemClickListener, boolean removeUser) {
        super();
        this.items = items;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.removeUser = removeUser;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(PersistenceViewHolder holder,  int position) {
        holder.getTvUsername().setText(this.items.get(position).getFormattedUserName());
        TextView tvPracticeName = holder.getTvPracticeName();
        String practiceName = this.items.get(position).getPracticeName();
        // Throws NullPointerException when a profile has no practice name, before any text is set.
        Intrinsics.checkNotNull(practiceName);
        tvPracticeName.setText(practiceName);
        // The listener receives the bind-time position and the profile at that index, read when
        // the tap happens.
        holder.itemView.setOnClickListener(view -> this.onItemClickListener.onItemClick(position, view, this.items.get(position)));
        // Both removal branches set the icon visible because a recycled row may have been hidden
        // by an earlier bind in normal mode.
        if (this.removeUser) {
            if (this.items.get(position).getCheck()) {
                holder.getIvRemovedIcon().setVisibility(View.VISIBLE);
                holder.getIvRemovedIcon().setImageDrawable( ContextCompat.getDrawable(this.context, R.drawable.checked_icon));
            } else {
                holder.getIvRemovedIcon().setVisibility(View.VISIBLE);
                holder.getIvRemovedIcon().setImageDrawable(ContextCompat.getDrawable(this.context,R.drawable.uncheck_icon));
            }
        } else {
            holder.getIvRemovedIcon().setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public PersistenceViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_users_item, parent, false);
        return new PersistenceViewHolder(view);
    }

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    @NonNull
    public final ArrayList<UserProfileModel> getItems() {
        return this.items;
    }

    @NonNull
    public final OnItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final boolean getRemoveUser() {
        return this.removeUser;
    }

    /**
     * Has the same effect as setRemoveUser; neither one notifies the adapter, so callers must ask
     * for a rebind to update rows on screen.
     */
    public final void removeUsers(boolean removeUser) {
        this.removeUser = removeUser;
    }

    public final void setOnItemClickListener(@NonNull OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final void setRemoveUser(boolean removeUser) {
        this.removeUser = removeUser;
    }
}
