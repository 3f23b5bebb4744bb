package com.cyvimex.avalon.core.utils;

import android.content.Intent;

/**
 * Receives the button taps of the app's dialogs (DialogInterface, ImageUtil, RootUtil): the
 * negative and positive buttons with the dialog's text, cancel, remove, and a chosen result Intent.
 */
public interface DialogActionListener {
    void onNoClick(String msg);

    void onOkClick(String title);

    void onCancel();

    void onRemove();

    void onResult(Intent intent);
}
