/*
 * Lets the user toggle modifiers for one procedure while keeping two pieces of state in step: the
 * selected flag on each displayed Modifier, and the modifier list inside the procedure of the
 * CptInfo given to the constructor. Each tap goes through onHeaderClick and takes one of three
 * paths. It deselects the modifier and removes it by code; or, when the procedure holds fewer than
 * 4, it selects, appends and logs an analytics event; otherwise it shows a notice dialog.
 * getSelectedList reads picks from the flags, not from the procedure list.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.superbill.CptInfo;
import com.cyvimex.avalon.core.models.superbill.Modifier;
import com.cyvimex.avalon.core.models.superbill.Procedure;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.DialogInterface;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Objects;

public final class ModifierListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DialogActionListener {
    private final Context context;
    /**
     * Created lazily on the first logEvent call.
     */
    private FirebaseAnalytics firebaseAnalytics;
    private ArrayList<Modifier> items;
    private final OnClickListener mOnAppointmentDetails;
    /**
     * Shared CptInfo whose procedure modifier list this adapter edits in place. If it, its
     * procedure or the list is null, adds and removes do nothing.
     */
    private final CptInfo singleton;

    public static final class ModifierViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout clHeaderItemLayout;
        private final ImageView ivTick;
        private final TextView tv_modifier;

        public ModifierViewHolder(View view) {
            super(view);
            View modifierView = view.findViewById(R.id.tv_modifier);
            this.tv_modifier = (TextView) modifierView;
            View tickView = view.findViewById(R.id.ivTick);
            this.ivTick = (ImageView) tickView;
            View headerView = view.findViewById(R.id.clHeaderItemLayout);
            this.clHeaderItemLayout = (RelativeLayout) headerView;
        }

        public final RelativeLayout getClHeaderItemLayout() {
            return this.clHeaderItemLayout;
        }

        public final ImageView getIvTick() {
            return this.ivTick;
        }

        public final TextView getTv_modifier() {
            return this.tv_modifier;
        }
    }

    public ModifierListAdapter(Context context, OnClickListener onClickListener, CptInfo cptInfo) {
        this.context = context;
        this.mOnAppointmentDetails = onClickListener;
        this.singleton = cptInfo;
        this.items = new ArrayList<>();
    }

    /**
     * Appends without checking for duplicates; onHeaderClick reaches this only for an unselected
     * modifier and after the cap check.
     */
    private final void addModifier(Modifier modifier) {
        CptInfo cptInfo = this.singleton;
        if (cptInfo != null) {
            Procedure procedure = cptInfo.getProcedure();
            if (procedure != null) {
                ArrayList<Modifier> modifiers = procedure.getModifiers();
                if (modifiers != null) {
                    modifiers.add(modifier);
                }
            }
        }
    }

    // A procedure can carry at most 4 modifiers.
    private final boolean isModifierValid() {
        CptInfo cptInfo = this.singleton;
        boolean valid = true;
        if (cptInfo != null) {
            Procedure procedure = cptInfo.getProcedure();
            ArrayList<Modifier> modifiers = procedure != null ? procedure.getModifiers() : null;
            // As in addModifier, a missing procedure or modifier list is skipped, so the pick is
            // allowed.
            if (modifiers != null && modifiers.size() >= 4) {
                valid = false;
            }
        }
        return valid;
    }

    private static void onHeaderClick(Modifier modifier, ModifierViewHolder modifierViewHolder, ModifierListAdapter modifierListAdapter, int position, View view) {
        // A null flag counts as unselected, so a tap on such a modifier tries to add it.
        if (Boolean.TRUE.equals(modifier.isSelected())) {
            // The holder's views are changed directly here rather than through a rebind, matching
            // what onBindViewHolder draws for each state.
            modifierViewHolder.getClHeaderItemLayout().setBackgroundResource(R.color.white);
            modifierViewHolder.getIvTick().setVisibility(View.GONE);
            modifier.setSelected(false);
            modifierListAdapter.removeModifier(modifier);
        } else if (modifierListAdapter.isModifierValid()) {
            modifierViewHolder.getClHeaderItemLayout().setBackgroundResource(R.color.colorBottomNavBar);
            modifierViewHolder.getIvTick().setVisibility(View.VISIBLE);
            modifierListAdapter.addModifier(modifier);
            modifier.setSelected(true);
            modifierListAdapter.logEvent("Superbills_CPT_Modifier_A");
        } else {
            // At the cap nothing changes: the flag stays false and the row keeps its unselected
            // look.
            modifierListAdapter.showMaxReachedDialog();
        }
        // The listener hears about every tap, including one refused at the cap. It receives the
        // item at the bound position along with that position.
        OnClickListener onClickListener = modifierListAdapter.mOnAppointmentDetails;
        if (onClickListener != null) {
            onClickListener.onItemClick(modifierListAdapter.items.get(position), position);
        }
    }

    // Removes the last modifier in the procedure whose code matches the given one.
    private final void removeModifier(Modifier modifier) {
        CptInfo cptInfo = this.singleton;
        int index = -1;
        Procedure procedure;
        ArrayList<Modifier> modifiers;
        // Matching uses Objects.equals on codes, so two null codes match. The loop keeps
        // overwriting index, so removing code 25 from 25, 59, 25 gives index 2.
        if (cptInfo != null && (procedure = cptInfo.getProcedure()) != null && (modifiers = procedure.getModifiers()) != null) {
            int current = 0;
            for (Modifier item : modifiers) {
                if (Objects.equals(item.getModifierCode(), modifier.getModifierCode())) {
                    index = current;
                }
                current++;
            }
        }
        // If no code matched, index stays -1 and the list is untouched; otherwise the chain is
        // walked again before removing at that index.
        if (index != -1) {
            CptInfo info = this.singleton;
            if (info != null) {
                Procedure infoProcedure = info.getProcedure();
                if (infoProcedure != null) {
                    ArrayList<Modifier> infoModifiers = infoProcedure.getModifiers();
                    if (infoModifiers != null) {
                        infoModifiers.remove(index);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Builds a fresh list of the displayed items whose flag is true, in display order.
     */
    public final ArrayList<Modifier> getSelectedList() {
        ArrayList<Modifier> list = new ArrayList<>();
        for (Modifier modifier : this.items) {
            if (Boolean.TRUE.equals(modifier.isSelected())) {
                list.add(modifier);
            }
        }
        return list;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * The key serves as the event name and as both the parameter name and its value. Any exception
     * from getting the instance or logging is printed and swallowed, so analytics never breaks a
     * tap.
     */
    public final void logEvent(String key) {
        try {
            if (this.firebaseAnalytics == null) {
                this.firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
            }
            Bundle bundle = new Bundle();
            bundle.putString(key, key);
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics != null) {
                analytics.logEvent(key, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ModifierViewHolder modifierViewHolder = (ModifierViewHolder) holder;
        Modifier modifier = this.items.get(position);
        modifierViewHolder.getClHeaderItemLayout().setOnClickListener(view -> onHeaderClick(modifier, modifierViewHolder, this, position, view));
        modifierViewHolder.getTv_modifier().setText(modifier.getModifierCode());
        // Both states set the background and tick explicitly because a recycled holder keeps the
        // last row's look; selected rows return early.
        if (Boolean.TRUE.equals(modifier.isSelected())) {
            modifierViewHolder.getClHeaderItemLayout().setBackgroundResource(R.color.colorBottomNavBar);
            modifierViewHolder.getIvTick().setVisibility(View.VISIBLE);
            return;
        }
        modifierViewHolder.getClHeaderItemLayout().setBackgroundResource(R.color.white);
        modifierViewHolder.getIvTick().setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_modifier, parent, false);
        return new ModifierViewHolder(view);
    }

    /**
     * The dialog callbacks are empty, so closing the notice changes no selection state.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onNoClick(String msg) {
    }

    @Override
    public void onOkClick(String title) {
    }

    @Override
    public void onRemove() {
    }

    @Override
    public void onResult(Intent intent) {
    }

    /**
     * Keeps the caller's list itself, so taps write the selected flags onto those same Modifier
     * objects the caller holds.
     */
    public final void setResults(ArrayList<Modifier> folderFile) {
        this.items = folderFile;
        notifyDataSetChanged();
    }

    /**
     * Called only from the refused branch of a tap, with this adapter passed as the dialog
     * listener.
     */
    public final void showMaxReachedDialog() {
        DialogInterface.INSTANCE.showDialog(this, this.context, "", "You can select Maximum 4 Modifiers", "OK", "");
    }
}
