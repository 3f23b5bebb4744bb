/*
 * Opens a photo from a folder on one patient's documents tab and checks that its download is
 * recorded in the documents table. It then works through the viewer's popup menu by row position:
 * share, print and edit. For edit, it runs the image editor, taps its id-less buttons by their
 * text through tap, and hands the editor's result back to the viewer. It then waits until the
 * patient's Photo in the backend store changes. A finally block puts that Photo back, so later
 * tests find the store as it was.
 */
package com.cyvimex.avalon.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.dao.DocumentsDao;
import com.cyvimex.avalon.core.dao.TheAvalonDatabase;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.FileWebviewFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.PatientDocumentFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

/**
 * A photo in a folder opens in FileWebviewFragment after its download (kept in
 * DocumentsDao); its menu shares it (ACTION_SEND), prints it, and edits it in the image editor (EditImageActivity),
 * whose saved edit is uploaded.
 */
@RunWith(AppRunner.class)
public class ViewDocumentTest {

    @Test
    public void photoOpensAndShares() throws Exception {
        Docs.allowFiles();
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        chart.findViewById(R.id.nav_documents).performClick();
        ChartSteps.settle();
        RecyclerView folders = ChartSteps.fragment(chart, PatientDocumentFragment.class).getView().findViewById(R.id.rv_document);
        // Whitaker's tab counts as ready once the adapter holds two folders; waiting keeps the
        // name lookup below from reading an empty list.
        ChartSteps.until(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 2);
        // The row is found by its name, so the click does not depend on the order the folders are
        // shown in.
        int cards = Ui.rows(folders, R.id.documentName).indexOf("Insurance Cards");
        folders.getChildAt(cards).findViewById(R.id.clHeaderItemLayout).performClick();
        Activity folder = ChartSteps.next(chart);
        RecyclerView files = folder.findViewById(R.id.rvDocSubList);
        files.getChildAt(0).findViewById(R.id.ic_view).performClick();
        // peekNextStartedActivity leaves the intent queued, so ChartSteps.next can still take it
        // on the following line.
        ChartSteps.until(() -> shadowOf(folder.getApplication()).peekNextStartedActivity() != null);
        Activity viewer = ChartSteps.next(folder);
        FileWebviewFragment shown = ChartSteps.fragment((FragmentActivity) viewer, FileWebviewFragment.class);
        assertNotNull("viewer", shown);
        String texts = ChartSteps.texts(viewer);
        assertTrue(texts, texts.contains("Insurance card front.jpg"));

        DocumentsDao dao = TheAvalonDatabase.getDatabaseInstance(chart).documentDao();
        // Opening the photo leaves exactly one row in the documents table, keyed by file id 12004.
        assertEquals(1, dao.getAllDocumentList().size());
        assertEquals("12004", dao.getAllDocumentList().get(0).getFileId());

        viewer.findViewById(R.id.ivRight).performClick();
        ChartSteps.settle();
        PopupWindow menu = shadowOf(viewer.getApplication()).getLatestPopupWindow();
        RecyclerView items = menu.getContentView().findViewById(R.id.rvSettings);
        ChartSteps.texts(items);
        // Menu rows are taken by position: 2 shares, 1 prints and 0 edits, as the three steps
        // below use them.
        items.getChildAt(2).performClick();
        ChartSteps.settle();
        Intent share = shadowOf(viewer.getApplication()).getNextStartedActivity();
        assertNotNull("share intent", share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // A non-null EXTRA_STREAM shows that the share carries the photo itself, not only text.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The menu is opened again for each action, and the latest popup is read afresh each time.
        viewer.findViewById(R.id.ivRight).performClick();
        ChartSteps.settle();
        menu = shadowOf(viewer.getApplication()).getLatestPopupWindow();
        items = menu.getContentView().findViewById(R.id.rvSettings);
        ChartSteps.texts(items);
        // Print hands the photo to PrintManager (no intent Robolectric records); the tap must not fail.
        items.getChildAt(1).performClick();
        ChartSteps.settle();

        // Edit opens the photo in the image editor; a rotation saved there is uploaded and the viewer closes.
        viewer.findViewById(R.id.ivRight).performClick();
        ChartSteps.settle();
        items = shadowOf(viewer.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rvSettings);
        ChartSteps.texts(items);
        items.getChildAt(0).performClick();
        ChartSteps.settle();
        // The edit intent is only peeked, so the same intent can be passed back to receiveResult
        // together with the editor's result code and data.
        Intent edit = shadowOf(viewer.getApplication()).peekNextStartedActivity();
        Activity editor = ChartSteps.next(viewer);
        assertTrue(editor instanceof EditImageActivity);
        assertFalse("the photo loaded", editor.isFinishing());
        String tools = ChartSteps.texts(editor);
        assertTrue(tools, tools.contains("Save\nRotate\nPaint\nBrightness\nSaturation"));
        // Patient 2002's current Photo element is kept both to detect the upload and to restore it
        // afterwards.
        JsonObject patient = AppHost.backend().store().find("patients", "PatientId", 2002);
        JsonElement photo = patient.get("Photo");
        try {
            tap(editor.getWindow().getDecorView(), "Rotate");
            tap(editor.getWindow().getDecorView(), "Save");
            assertTrue(editor.isFinishing());
            shadowOf(viewer).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
            // The != is a reference check: it turns true as soon as the store holds a different
            // Photo element than the one saved above.
            ChartSteps.until(() -> patient.get("Photo") != photo && viewer.isFinishing());
            assertNotEquals(photo, patient.get("Photo"));
            assertTrue("closed after the upload", viewer.isFinishing());
        } finally {
            // The restore runs under the store's lock; if the patient had no Photo before, the
            // field stays removed.
            synchronized (AppHost.backend().store()) {
                patient.remove("Photo");
                if (photo != null) patient.add("Photo", photo);
            }
        }
    }

    /** Taps the button showing the text under the view (the editor's tools have no ids). */
    private static void tap(View view, String text) {
        // contentEquals matches the text against whatever CharSequence the Button returns, not
        // only a String.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tap(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
