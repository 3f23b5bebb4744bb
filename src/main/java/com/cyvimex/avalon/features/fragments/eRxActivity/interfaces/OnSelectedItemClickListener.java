/*
 * Declares one no-argument callback, onCheckBoxClick, for implementers to supply.
 */
package com.cyvimex.avalon.features.fragments.eRxActivity.interfaces;

public interface OnSelectedItemClickListener {
    void onCheckBoxClick();
}
