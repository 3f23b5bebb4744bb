package com.cyvimex.avalon.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.dao.DocumentsDao;
import com.cyvimex.avalon.core.dao.TheAvalonDatabase;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.FileWebviewFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.PatientDocumentFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 58: a photo in a folder opens in FileWebviewFragment after its download (kept in
 * DocumentsDao); its menu shares it (ACTION_SEND).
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
        ChartSteps.until(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 2);
        int cards = Ui.rows(folders, R.id.documentName).indexOf("Insurance Cards");
        folders.getChildAt(cards).findViewById(R.id.clHeaderItemLayout).performClick();
        Activity folder = ChartSteps.next(chart);
        RecyclerView files = folder.findViewById(R.id.rvDocSubList);
        files.getChildAt(0).findViewById(R.id.ic_view).performClick();
        ChartSteps.until(() -> shadowOf(folder.getApplication()).peekNextStartedActivity() != null);
        Activity viewer = ChartSteps.next(folder);
        FileWebviewFragment shown = ChartSteps.fragment((FragmentActivity) viewer, FileWebviewFragment.class);
        assertNotNull("viewer", shown);
        String texts = ChartSteps.texts(viewer);
        assertTrue(texts, texts.contains("Insurance card front.jpg"));

        DocumentsDao dao = TheAvalonDatabase.getDatabaseInstance(chart).documentDao();
        assertEquals(1, dao.getAllDocumentList().size());
        assertEquals("12004", dao.getAllDocumentList().get(0).getFileId());

        viewer.findViewById(R.id.ivRight).performClick();
        ChartSteps.settle();
        PopupWindow menu = shadowOf(viewer.getApplication()).getLatestPopupWindow();
        RecyclerView items = menu.getContentView().findViewById(R.id.rvSettings);
        ChartSteps.texts(items);
        items.getChildAt(2).performClick();
        ChartSteps.settle();
        Intent share = shadowOf(viewer.getApplication()).getNextStartedActivity();
        assertNotNull("share intent", share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.ivRight).performClick();
        ChartSteps.settle();
        menu = shadowOf(viewer.getApplication()).getLatestPopupWindow();
        items = menu.getContentView().findViewById(R.id.rvSettings);
        ChartSteps.texts(items);
        // Print hands the photo to PrintManager (no intent Robolectric records); the tap must not fail.
        items.getChildAt(1).performClick();
        ChartSteps.settle();
    }
}
