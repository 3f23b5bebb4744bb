/*
 * Asks the user to confirm rejecting a refill. The constructor that takes a listener stores it
 * and, when the listener is a fragment, also records it as the target fragment. The framework
 * rebuilds the sheet through the no-argument constructor, and onCreate then gets the listener back
 * from that target. onCreateView finds the two text buttons, and onViewCreated attaches a
 * RefillRejectClickListener to each of them. Those listeners call back into onRejectClick and
 * onCancelClick.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.bottomSheets;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;

import unnamed.RefillRejectClickListener;

/**
 * Bottom sheet that asks the user to confirm or cancel rejecting a refill. Confirming reports the
 * choice to the listener given at construction, or, when the sheet is recreated, to the fragment
 * that showed it (kept as the target fragment).
 */
public final class RefillRejectBottomSheet extends DialogFragment {
    private OnClickListener onClickListener;

    /**
     * The framework uses this constructor when it recreates the dialog, so onClickListener stays
     * null until onCreate copies it from the target fragment.
     */
    public RefillRejectBottomSheet() {
    }

    public RefillRejectBottomSheet(OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.onClickListener = onClickListener;
        if (onClickListener instanceof Fragment) {
            // Fields are not saved across recreation, so the target fragment is the only link that
            // lets a rebuilt sheet find its listener again.
            setTargetFragment((Fragment) onClickListener, 0);
        }
    }

    private View mView;
    private TextView tvReject;
    private TextView tvCancel;


    /**
     * Returns empty creation extras, so view models created for this dialog get no default
     * arguments from it.
     */
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated, the sheet reports again to the fragment that showed it.
        if (onClickListener == null && getTargetFragment() instanceof OnClickListener) {
            onClickListener = (OnClickListener) getTargetFragment();
        }
        // setStyle only takes effect before the dialog is built, so it must stay in onCreate and
        // not move to onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        mView = inflater.inflate(R.layout.layout_reject_refill_bottom_sheet, container, false);
        View _tmp = mView.findViewById(R.id.tvReject);
        Intrinsics.checkNotNullExpressionValue(_tmp, "mView.findViewById(R.id.tvReject)");
        // tvReject is checked and fails at once if the layout lacks it, while tvCancel is taken
        // without a check.
        tvReject = (TextView) _tmp;
        tvCancel = mView.findViewById(R.id.tvCancel);
        return mView;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both buttons use the same listener class and are told apart by the second argument, 0
        // here and 1 for cancel.
        tvReject.setOnClickListener(new RefillRejectClickListener(this, 0));
        tvCancel.setOnClickListener(new RefillRejectClickListener(this, 1));
    }

    private static final void rejectClick(RefillRejectBottomSheet this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Sends the localized reject text as the chosen item. This needs onClickListener to be
        // set, either by the constructor or by onCreate's target-fragment lookup.
        this$0.onClickListener.onItemClick(this$0.getString(R.string.reject));
        this$0.dismiss();
    }

    private static final void cancelClick(RefillRejectBottomSheet this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Cancel only closes the sheet, and the listener is never called.
        this$0.dismiss();
    }

    // Entry points used by RefillRejectClickListener
    public static void onRejectClick(RefillRejectBottomSheet sheet, View view) {
        rejectClick(sheet, view);
    }

    public static void onCancelClick(RefillRejectBottomSheet sheet, View view) {
        cancelClick(sheet, view);
    }


}
