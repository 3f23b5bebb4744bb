/*
 * Opens a patient's chart, goes to its orders tab, opens the first order and taps that order's
 * primary button. It then checks that an activity was started with a PDF view intent, and that the
 * file it names begins with the PDF header bytes. Each click is followed by a settle step before
 * the next view is looked up.
 */
package com.cyvimex.avalon.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.CreateOrderFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.OrdersTabFragment;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** A signed order's "View requisition" saves the stand-in's requisition PDF and opens it in a PDF viewer. */
@RunWith(AppRunner.class)
public class RequisitionTest {

    @Test
    public void viewRequisitionOpensThePdf() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        OrderSteps.pdfViewer(chart);

        chart.findViewById(R.id.rlClinicalHeaderOrderHeader).performClick();
        ChartSteps.settle();
        RecyclerView rows = ChartSteps.fragment(chart, OrdersTabFragment.class).getView().findViewById(R.id.rvOrders);
        ChartSteps.texts(rows);
        // Opening the first row needs the list to have at least one laid-out child; with none,
        // getChildAt returns null and this line throws.
        rows.getChildAt(0).performClick();
        ChartSteps.settle();
        CreateOrderFragment order = ChartSteps.fragment(chart, CreateOrderFragment.class);
        order.getView().findViewById(R.id.btnAddOrder).findViewById(R.id.avalonPrimaryButton).performClick();
        ChartSteps.settle();

        // This takes the recorded intent off the queue, so a second call would return the next
        // started activity, or null.
        Intent view = shadowOf(chart.getApplication()).getNextStartedActivity();
        assertNotNull("viewer intent", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The last path segment must match the file name that is opened below under
        // getExternalFilesDir(null).
        assertEquals("Requisition", view.getData().getLastPathSegment());
        byte[] head = new byte[5];
        try (InputStream in = new java.io.FileInputStream(new java.io.File(chart.getExternalFilesDir(null), "Requisition"))) {
            // Requiring exactly five bytes makes a short or empty file fail here, not in the
            // prefix check.
            assertEquals(5, in.read(head));
        }
        // US-ASCII turns each byte into one character, so a real PDF reads as "%PDF-".
        assertTrue(new String(head, StandardCharsets.US_ASCII).startsWith("%PDF"));
    }
}
