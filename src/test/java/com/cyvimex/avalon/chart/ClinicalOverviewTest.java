/*
 * Opens a patient's chart by surname and checks the clinical cards three ways: by the chart's
 * combined text, by where key views sit on the 1080 x 1920 screen, and, for allergies, by the
 * colour spans in the subtitle. The private colour helper reads the single foreground span
 * covering one word.
 */
package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Signed in, the patient picked in search, the chart's clinical cards show that patient's data. */
@RunWith(AppRunner.class)
public class ClinicalOverviewTest {

    @Test
    public void cardsShowThePatientsData() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Whitaker");
        String shown = ChartSteps.texts(chart);
        // Each string must appear somewhere in the chart's combined text; the failure message
        // carries that whole text, so a missing card shows what was there instead.
        for (String expected : new String[]{"Whitaker, James", "Sulfa drugs", "Lisinopril, Atorvastatin",
                "Essential (primary) hypertension", "Medical"}) {
            assertTrue(expected + " in " + shown, shown.contains(expected));
        }
        // On a phone's 1080 x 1920 screen the cards show under the patient's name and the pull-down starts closed.
        assertTrue("vitals card on screen", Ui.onScreen(chart, chart.findViewById(R.id.rlClinicalHeaderVitals)));
        assertTrue("patient name on screen", Ui.onScreen(chart, chart.findViewById(R.id.tvPatientName)));
        // rlQuickTask belongs to the pull-down header, so it being off screen is what proves the
        // pull-down starts closed.
        assertFalse("pull-down closed", Ui.onScreen(chart, chart.findViewById(R.id.rlQuickTask)));
        // These strings are not patient data, so finding either would mean a header view was never
        // filled.
        assertFalse(shown, shown.contains("Title Quick Task") || shown.contains("Subtitle "));
    }

    /** The allergies card's subtitle colours each allergy by its own severity (Carter: Penicillin moderate, Peanuts severe). */
    @Test
    public void allergiesAreColouredBySeverity() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        TextView subtitle = chart.findViewById(R.id.headingSubtitleAllergy);
        ChartSteps.until(() -> subtitle.getText().toString().contains("Peanuts"));
        // Joining both colours into one string reports both in a single failure; the expected
        // value is "-16776961 -65536", the ints of opaque blue and opaque red.
        assertEquals(Color.BLUE + " " + Color.RED, colour(subtitle, "Penicillin") + " " + colour(subtitle, "Peanuts"));
    }

    /**
     * Returns 0 when the text carries no spans, or when zero or several ForegroundColorSpans
     * overlap the word. Neither blue nor red equals 0, so each of these cases fails the assertion
     * above.
     */
    private static int colour(TextView view, String name) {
        if (!(view.getText() instanceof Spanned)) return 0;
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(name);
        // Only the first occurrence of the name is checked, from at to at plus its length.
        ForegroundColorSpan[] spans = text.getSpans(at, at + name.length(), ForegroundColorSpan.class);
        return spans.length == 1 ? spans[0].getForegroundColor() : 0;
    }
}
