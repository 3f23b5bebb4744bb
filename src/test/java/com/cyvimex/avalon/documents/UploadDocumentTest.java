package com.cyvimex.avalon.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;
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

import java.io.File;
import java.io.FileOutputStream;

import stubs.backend.Store;

/**
 * Job 59: "+" on the documents tab, Document, a picked PDF, a folder from the picker: the folder
 * screen hands the file to UploadService, whose multipart upload the stand-in stores in that folder.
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
            // The device knows the image type (Robolectric's MimeTypeMap starts empty).
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
            File picked = new File(chart.getFilesDir(), "referral-letter.pdf");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                out.write("%PDF-1.4\n% referral letter\n%%EOF\n".getBytes("ISO-8859-1"));
            }
            chart.findViewById(R.id.nav_documents).performClick();
            ChartSteps.settle();
            PatientDocumentFragment docs = ChartSteps.fragment(chart, PatientDocumentFragment.class);
            RecyclerView folders = docs.getView().findViewById(R.id.rv_document);
            ChartSteps.until(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 2);

            docs.getView().findViewById(R.id.btnAddDoc).performClick();
            ChartSteps.settle();
            PhotoBottomSheetPopup sheet = ChartSteps.fragment(chart, PhotoBottomSheetPopup.class);
            assertNotNull("add sheet", sheet);
            sheet.getView().findViewById(R.id.tvDoc).performClick();
            ChartSteps.settle();
            Intent pick = shadowOf(chart).getNextStartedActivityForResult().intent;
            shadowOf(chart).receiveResult(pick, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(picked), "application/pdf"));
            ChartSteps.settle();

            FolderListFragment chooser = ChartSteps.fragment(chart, FolderListFragment.class);
            assertNotNull("folder picker", chooser);
            RecyclerView list = chooser.getView().findViewById(R.id.rvFolderList);
            int lab = Ui.rows(list, R.id.folder_name).indexOf("Lab Reports");
            list.getChildAt(lab).findViewById(R.id.clHeaderItemLayout).performClick();
            Activity folder = ChartSteps.next(chart);
            assertNotNull(ChartSteps.fragment((FragmentActivity) folder, PatientDocumentDetailFragment.class));

            Intent upload = shadowOf(folder.getApplication()).getNextStartedService();
            assertNotNull("upload started", upload);
            assertEquals(UploadService.class.getName(), upload.getComponent().getClassName());
            Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
            ChartSteps.until(() -> store.list("documents").size() > before);
            assertEquals("stored by the stand-in", before + 1, store.list("documents").size());
            JsonObject stored = store.list("documents").get(before);
            assertEquals(2001, Store.integer(stored, "PatientId"));
            assertEquals(1, Store.integer(stored, "FolderId"));
            assertEquals("referral-letter.pdf", Store.str(stored, "Name"));
        } finally {
            while (store.list("documents").size() > before) store.remove("documents", store.list("documents").get(before));
        }
    }
}
