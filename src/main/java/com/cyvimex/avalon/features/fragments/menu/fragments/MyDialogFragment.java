/*
 * fileName comes in through the one-argument constructor, is written to the saved Bundle in
 * onSaveInstanceState, and is read back in onCreate. This lets a dialog that the framework
 * rebuilds through the no-argument constructor still find its asset. onViewCreated sets the window
 * background, hands the name to the PDF loader, and wires the cross image to dismiss.
 */
package com.cyvimex.avalon.features.fragments.menu.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.cyvimex.avalon.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Dialog that shows the PDF asset named by fileName, with a close button. fileName is carried
 * across recreation in the saved state.
 */
public final class MyDialogFragment extends DialogFragment {
    /**
     * Bundle key used by both onSaveInstanceState and onCreate, so the two must use the same
     * string.
     */
    private static final String KEY_FILE_NAME = "fileName";
    private String fileName;

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Used when the framework recreates the dialog; fileName stays null until onCreate reads it
     * from the saved Bundle.
     */
    public MyDialogFragment() {
    }

    public MyDialogFragment(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no saved state, so the value from the one-argument
        // constructor is kept.
        if (savedInstanceState != null) fileName = savedInstanceState.getString(KEY_FILE_NAME);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_NoActionBar);

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null)
                window.setBackgroundDrawableResource(R.color.colorTransparent50);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_FILE_NAME, fileName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_biometric_consent, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // By this point the dialog exists, so its window background can be set to the
        // colorTransparent50 resource.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null)
                window.setBackgroundDrawableResource(R.color.colorTransparent50);
        }

        // If the layout has no pdfViewer, findViewById returns null and nothing loads; a missing
        // cross view makes the next line throw.
        displayPDFFromAsset(fileName, view.findViewById(R.id.pdfViewer));
        ImageView cancelButton = view.findViewById(R.id.cross);
        cancelButton.setOnClickListener(b -> dismiss());
    }

    // Loads the PDF asset into the view and limits its zoom to 10
    private void displayPDFFromAsset(String assetName, PDFView pdfView) {
        if (pdfView != null) {

            // Pages swipe horizontally with no gap between them, display starts at page 0, and
            // annotations are not drawn.
            pdfView.fromAsset(assetName)
                    .swipeHorizontal(true)
                    .enableDoubletap(false)               // disable double tap zoom
                    .enableAntialiasing(true)
                    .defaultPage(0)
                    .enableAnnotationRendering(false)
                    .spacing(0)
                    .load();
        }

        if (pdfView != null) {
            pdfView.setMaxZoom(10);
        }
    }
}
