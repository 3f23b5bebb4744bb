/*
 * Shows one billing history entry as a ConstraintLayout holding an inflated row layout with value
 * text views for type, number, date, time and amount, plus download and view-usage buttons. Each
 * constructor inflates the layout into this view, so binding is ready for the setters. Callers
 * fill values with the set methods and choose which optional parts appear with the show and hide
 * pairs; setting a button's click listener also makes that button visible.
 */
package com.cyvimex.avalon.core.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.databinding.LayoutBillingHistoryRowBinding;

/**
 * History Row
 */
public final class HistoryRow extends ConstraintLayout {


    /**
     * Set once by initLayout; all setters and visibility methods act on its views.
     */
    private LayoutBillingHistoryRowBinding binding;

    public HistoryRow(Context context) {
        super(context);
        initLayout();
    }

    public HistoryRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public HistoryRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot true makes the row's views children of this layout.
        LayoutBillingHistoryRowBinding inflatedBinding = LayoutBillingHistoryRowBinding.inflate(inflater, this, true);
        this.binding = inflatedBinding;
    }

    public final void hideDownloadView() {
        binding.btnDownload.setVisibility(View.GONE);
    }

    public final void hideTimeTextView() {
        // Label and value hide together so the time label never shows without its value;
        // showTimeTextView reverses both.
        binding.tvTimeLabel.setVisibility(View.GONE);
        binding.tvTimeValue.setVisibility(View.GONE);
    }

    public final void hideViewUsageView() {
        binding.btnViewUsage.setVisibility(View.GONE);
    }

    /**
     * Takes text already formatted by the caller; each setter's parameter is named title but
     * carries that field's value.
     */
    public final void setAmount(String title) {
        binding.tvAmountValue.setText(title);
    }

    public final void setDate(String title) {
        binding.tvDateValue.setText(title);
    }

    public final void setDownloadClickListener(final View.OnClickListener onClickListener) {
        // Showing first means a download button hidden earlier reappears once a listener is set.
        showDownloadView();
        binding.btnDownload.setOnClickListener(onClickListener);
    }

    public final void setNumber(String title) {
        binding.tvNumberValue.setText(title);
    }

    public final void setTime(String title) {
        binding.tvTimeValue.setText(title);
    }

    public final void setType(String title) {
        binding.tvTypeValue.setText(title);
    }

    public final void setViewUsageClickListener(final View.OnClickListener onClickListener) {
        // Likewise, setting the listener undoes any earlier hideViewUsageView.
        showViewUsageView();
        binding.btnViewUsage.setOnClickListener(onClickListener);
    }

    public final void showDownloadView() {
        binding.btnDownload.setVisibility(View.VISIBLE);
    }

    public final void showTimeTextView() {
        binding.tvTimeLabel.setVisibility(View.VISIBLE);
        binding.tvTimeValue.setVisibility(View.VISIBLE);
    }

    public final void showViewUsageView() {
        binding.btnViewUsage.setVisibility(View.VISIBLE);
    }
}
