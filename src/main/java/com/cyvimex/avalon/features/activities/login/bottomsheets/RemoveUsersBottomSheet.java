/*
 * Shows a bottom sheet that asks the user to confirm removing users, with Remove and Cancel
 * buttons. Remove forwards the click to onAddItemClick and Cancel to onCancelItemClick of an
 * AddOrCancelClickListener, and each then dismisses the sheet. The listener comes from the
 * constructor or the setter. When the sheet is recreated with no arguments, onCreate takes it from
 * a parent fragment that implements the interface.
 */
package com.cyvimex.avalon.features.activities.login.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.login.interfaces.AddOrCancelClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class RemoveUsersBottomSheet extends BottomSheetDialogFragment {
    public RemoveUsersBottomSheet() {
        super();
    }

    public RemoveUsersBottomSheet(@NonNull AddOrCancelClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for the BottomSheetDialog
        // theme to take effect.
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        // A sheet recreated through the no-argument constructor reports to the fragment showing it.
        if (this.onClickListener == null && this.getParentFragment() instanceof AddOrCancelClickListener) {
            this.onClickListener = (AddOrCancelClickListener) this.getParentFragment();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.remove_users_bottomsheet_layout, container, false);
        return rootView;
    }

    private static final void handleRemove(RemoveUsersBottomSheet sheet, View view) {


         // The listener is told before dismiss, while the sheet is still attached; if no listener
         // was set or found, this line throws NullPointerException.
         sheet.onClickListener.onAddItemClick(view);
         sheet.dismiss();

    }

    private static final void handleCancel(RemoveUsersBottomSheet sheet, View view) {

         // Same order as Remove: notify first, then dismiss.
         sheet.onClickListener.onCancelItemClick(view);
         sheet.dismiss();

    }

    @Override
    public void onViewCreated(@NonNull View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(R.id.btnRemove);
        TextView btnRemove = (TextView) findViewById;
        findViewById = view.findViewById(R.id.btnCancel);
        TextView btnCancel = (TextView) findViewById;

        btnRemove.setOnClickListener(clicked -> handleRemove(this, clicked));
        btnCancel.setOnClickListener(clicked -> handleCancel(this, clicked));
    }


    @NonNull
    public final AddOrCancelClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public final void setOnClickListener(@NonNull AddOrCancelClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    private AddOrCancelClickListener onClickListener;


}
