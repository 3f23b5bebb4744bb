package com.cyvimex.avalon.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.service.UploadService;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.bottomSheets.PhotoBottomSheetPopup;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.FolderListFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.PatientDocumentDetailFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.PatientDocumentFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubs.backend.Store;

/**
 * "+" on the documents tab, Document (or Photo), a picked file, a folder from the picker:
 * the folder screen hands the file to UploadService, whose multipart upload the stand-in stores in
 * that folder under the file's name; the folder screen then lists it, and once it closes the documents tab counts it.
 */
@RunWith(AppRunner.class)
public class UploadDocumentTest {

    @Test
    public void pickedDocumentIsUploadedToTheChosenFolder() throws Exception {
        Store store = AppHost.backend().store();
        int before = store.list("documents").size();
        try {
            Docs.allowFiles();
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            // The device knows the document type (Robolectric's MimeTypeMap starts empty).
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
            File picked = new File(chart.getFilesDir(), "referral-letter.pdf");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                out.write("%PDF-1.4\n% referral letter\n%%EOF\n".getBytes("ISO-8859-1"));
            }
            Activity folder = upload(chart, R.id.tvDoc, new Intent().setDataAndType(Uri.fromFile(picked), "application/pdf"), before, "Lab Reports");
            JsonObject stored = store.list("documents").get(before);
            assertEquals(2001, Store.integer(stored, "PatientId"));
            assertEquals(1, Store.integer(stored, "FolderId"));
            assertEquals("referral-letter.pdf", Store.str(stored, "Name"));
            // The folder screen shows the new file beside the old one.
            assertTrue(ChartSteps.texts(ChartSteps.fragment((FragmentActivity) folder, PatientDocumentDetailFragment.class).getView()).contains("Outside lab report.pdf"));
            // Its view made again (as back from a screen over it), the folder screen does not upload the file twice.
            PatientDocumentDetailFragment shown = ChartSteps.fragment((FragmentActivity) folder, PatientDocumentDetailFragment.class);
            ((FragmentActivity) folder).getSupportFragmentManager().beginTransaction().detach(shown).commitNow();
            ((FragmentActivity) folder).getSupportFragmentManager().beginTransaction().attach(shown).commitNow();
            assertNull("no second upload", shadowOf(folder.getApplication()).getNextStartedService());
            // The folder screen closes and the chart resumes: its documents tab shows the folders, the new file counted.
            folder.finish();
            PatientDocumentFragment docs = ChartSteps.fragment(chart, PatientDocumentFragment.class);
            chart.getSupportFragmentManager().beginTransaction().setMaxLifecycle(docs, Lifecycle.State.STARTED).commitNow();
            chart.getSupportFragmentManager().beginTransaction().setMaxLifecycle(docs, Lifecycle.State.RESUMED).commitNow();
            Ui.await("documents tab with the new file", () -> ChartSteps.texts(chart).contains("Lab Reports\n2 items"));
        } finally {
            while (store.list("documents").size() > before) store.remove("documents", store.list("documents").get(before));
        }
    }

    /**
     * A gallery picture goes through the media store (the app saves it there resized) and is stored
     * under its name there, in the sub-folder picked at the picker's second level (Imaging, Echo Studies).
     */
    @Test
    public void aPhotoIsUploadedUnderItsName() throws Exception {
        Store store = AppHost.backend().store();
        int before = store.list("documents").size();
        try {
            Docs.allowFiles();
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
            File picked = new File(chart.getFilesDir(), "rash.jpg");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            upload(chart, R.id.tvPhoto, new Intent().setDataAndType(Uri.fromFile(picked), "image/jpeg"), before, "Imaging", "Echo Studies");
            String name;
            try (Cursor saved = chart.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                saved.moveToLast();
                name = saved.getString(0);
            }
            assertTrue(name, name.endsWith(".jpg"));
            assertEquals(name, Store.str(store.list("documents").get(before), "Name"));
            assertEquals(7, Store.integer(store.list("documents").get(before), "FolderId"));
        } finally {
            while (store.list("documents").size() > before) store.remove("documents", store.list("documents").get(before));
        }
    }

    /** The screen turns while the folder picker shows: the picker is made again with its folders and file, and a pick still uploads there. */
    @Test
    public void aFolderIsPickedAfterTheScreenTurns() throws Exception {
        Store store = AppHost.backend().store();
        int before = store.list("documents").size();
        try {
            Docs.allowFiles();
            ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
            File picked = new File(chart.getFilesDir(), "turned-letter.pdf");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                out.write("%PDF-1.4\n% letter\n%%EOF\n".getBytes("ISO-8859-1"));
            }
            openPicker(chart, R.id.tvDoc, new Intent().setDataAndType(Uri.fromFile(picked), "application/pdf"));
            assertNotNull("folder picker", ChartSteps.fragment(chart, FolderListFragment.class));

            ClinicalOverviewActivity turned = ChartSteps.turn(chart);
            RecyclerView list = ChartSteps.fragment(turned, FolderListFragment.class).getView().findViewById(R.id.rvFolderList);
            list.getChildAt(Ui.rows(list, R.id.folder_name).indexOf("Lab Reports")).findViewById(R.id.clHeaderItemLayout).performClick();
            ChartSteps.settle();
            Activity folder = ChartSteps.next(turned);
            assertNotNull(ChartSteps.fragment((FragmentActivity) folder, PatientDocumentDetailFragment.class));
            Intent upload = shadowOf(folder.getApplication()).getNextStartedService();
            assertNotNull("upload started", upload);
            Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
            Ui.await("stored by the stand-in", () -> store.list("documents").size() > before);
            assertEquals("turned-letter.pdf", Store.str(store.list("documents").get(before), "Name"));
            assertEquals(1, Store.integer(store.list("documents").get(before), "FolderId"));
        } finally {
            while (store.list("documents").size() > before) store.remove("documents", store.list("documents").get(before));
        }
    }

    /**
     * A picked file of a type the device does not know (an unknown extension) is not sent: the
     * upload is reported as failed, in a notice and in the notification, and the stand-in stores nothing.
     */
    @Test
    public void aFileOfUnknownTypeIsReportedAsAFailedUpload() throws Exception {
        Store store = AppHost.backend().store();
        int before = store.list("documents").size();
        Docs.allowFiles();
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        File picked = new File(chart.getFilesDir(), "sleep-study.edf");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write("0       sleep study".getBytes("ISO-8859-1"));
        }
        Activity folder = pick(chart, R.id.tvDoc, new Intent().setDataAndType(Uri.fromFile(picked), "application/octet-stream"), "Lab Reports");
        Intent upload = shadowOf(folder.getApplication()).getNextStartedService();
        assertNotNull("upload started", upload);
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        ChartSteps.settle();
        assertEquals("Upload Fail!!", ShadowToast.getTextOfLatestToast());
        Notification shown = shadowOf(folder.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Upload Fail!", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(before, store.list("documents").size());
    }

    /**
     * The file picked into the folder (pick): runs the upload the folder screen starts until the
     * stand-in stores it and the folder screen lists it; returns the folder screen.
     */
    private static Activity upload(ClinicalOverviewActivity chart, int option, Intent result, int before, String... path) throws Exception {
        Store store = AppHost.backend().store();
        Activity folder = pick(chart, option, result, path);
        Intent upload = shadowOf(folder.getApplication()).getNextStartedService();
        assertNotNull("upload started", upload);
        assertEquals(UploadService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        Ui.await("stored by the stand-in", () -> store.list("documents").size() > before);
        assertEquals(before + 1, store.list("documents").size());
        // Once the upload is done, the folder screen lists the new file under its name.
        String name = Store.str(store.list("documents").get(before), "Name");
        android.view.View files = ChartSteps.fragment((FragmentActivity) folder, PatientDocumentDetailFragment.class).getView();
        Ui.await("uploaded file listed", () -> ChartSteps.texts(files).contains(name));
        return folder;
    }

    /**
     * The documents tab's "+", the sheet's option, the picker's result, the folder at each of its
     * levels (path); returns the folder screen, which has started the upload.
     */
    private static Activity pick(ClinicalOverviewActivity chart, int option, Intent result, String... path) throws Exception {
        openPicker(chart, option, result);
        for (String name : path) {
            FolderListFragment chooser = ChartSteps.fragment(chart, FolderListFragment.class);
            assertNotNull("folder picker", chooser);
            RecyclerView list = chooser.getView().findViewById(R.id.rvFolderList);
            list.getChildAt(Ui.rows(list, R.id.folder_name).indexOf(name)).findViewById(R.id.clHeaderItemLayout).performClick();
            ChartSteps.settle();
        }
        Activity folder = ChartSteps.next(chart);
        assertNotNull(ChartSteps.fragment((FragmentActivity) folder, PatientDocumentDetailFragment.class));
        return folder;
    }

    /** The documents tab's "+", the sheet's option, the picker's result: the folder picker shows. */
    private static void openPicker(ClinicalOverviewActivity chart, int option, Intent result) throws Exception {
        chart.findViewById(R.id.nav_documents).performClick();
        ChartSteps.settle();
        PatientDocumentFragment docs = ChartSteps.fragment(chart, PatientDocumentFragment.class);
        RecyclerView folders = docs.getView().findViewById(R.id.rv_document);
        ChartSteps.until(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 3);

        docs.getView().findViewById(R.id.btnAddDoc).performClick();
        ChartSteps.settle();
        PhotoBottomSheetPopup sheet = ChartSteps.fragment(chart, PhotoBottomSheetPopup.class);
        assertNotNull("add sheet", sheet);
        sheet.getView().findViewById(option).performClick();
        ChartSteps.settle();
        Intent pick = shadowOf(chart).getNextStartedActivityForResult().intent;
        shadowOf(chart).receiveResult(pick, Activity.RESULT_OK, result);
        ChartSteps.settle();
    }
}
