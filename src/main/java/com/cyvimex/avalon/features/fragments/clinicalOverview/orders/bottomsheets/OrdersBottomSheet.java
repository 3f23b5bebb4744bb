/*
 * Shows a bottom sheet for choosing which kind of order to create and reports the choice to a
 * ChooseOrderClickListener. Each button's lambda goes through a public static entry point to a
 * private handler. The lab and radiology handlers pass the fixed strings "Lab" and "Radiology" to
 * separate callback methods and then dismiss. Cancel just dismisses. Nothing is saved in the state
 * bundle, so a sheet recreated through the no-argument constructor has no listener and its buttons
 * only close it.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener;


public final class OrdersBottomSheet extends BottomSheetDialogFragment {
    private ChooseOrderClickListener chooseOrderClickListener;

    private View mView;
    private TextView tvLab;
    private TextView tvRadiology;
    private TextView tvCancel;

    public OrdersBottomSheet() {
    }

    public OrdersBottomSheet(ChooseOrderClickListener chooseOrderClickListener) {

        this.chooseOrderClickListener = chooseOrderClickListener;
    }

    /**
     * Gives the ViewModel factories of this fragment no creation extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog style has to be set in onCreate, before the dialog exists.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.create_order_bottom_sheet, container, false);
        tvLab = mView.findViewById(R.id.tvLab);
        tvRadiology = mView.findViewById(R.id.tvRadiology);
        tvCancel = mView.findViewById(R.id.tvCancel);

        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views come from onCreateView. Each one is wired only if the layout provides it.
        if (tvLab != null) {
            tvLab.setOnClickListener(it -> onLabClick(this, it));
        }
        if (tvRadiology != null) {
            tvRadiology.setOnClickListener(it -> onRadiologyClick(this, it));
        }
        if (tvCancel != null) {
            tvCancel.setOnClickListener(it -> onCancelClick(this, it));
        }
    }

    public static void onRadiologyClick(OrdersBottomSheet sheet, View it) {
        selectRadiology(sheet, it);
    }

    public static void onCancelClick(OrdersBottomSheet sheet, View it) {
        dismissOnCancel(sheet, it);
    }

    public static void onLabClick(OrdersBottomSheet sheet, View it) {
        selectLab(sheet, it);
    }

    /**
     * With no listener set, the tap still closes the sheet but reports nothing.
     */
    private static final void selectLab(OrdersBottomSheet this$0, View it) {
        ChooseOrderClickListener listener = this$0.chooseOrderClickListener;
        if (listener != null) {
            listener.onLabOrderClickListener(it, "Lab");
        }
        this$0.dismiss();
    }

    /**
     * Uses its own callback method, so the receiver does not need to parse the "Radiology" string
     * to tell the choices apart.
     */
    private static final void selectRadiology(OrdersBottomSheet this$0, View it) {
        ChooseOrderClickListener listener = this$0.chooseOrderClickListener;
        if (listener != null) {
            listener.onRadiologyOrderClickListener(it, "Radiology");
        }
        this$0.dismiss();
    }

    private static final void dismissOnCancel(OrdersBottomSheet this$0, View it) {
        this$0.dismiss();
    }

    public final ChooseOrderClickListener getChooseOrderClickListener() {
        return chooseOrderClickListener;
    }

    /**
     * The listener is read at click time, so setting it at any point before a tap takes effect.
     */
    public final void setChooseOrderClickListener(ChooseOrderClickListener chooseOrderClickListener) {
        this.chooseOrderClickListener = chooseOrderClickListener;
    }
}
