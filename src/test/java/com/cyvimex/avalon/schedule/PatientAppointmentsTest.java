package com.cyvimex.avalon.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.responsemodels.LinkedProvider;
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;
import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class PatientAppointmentsTest {

    /** The chart's Appointments tab lists the patient's coming and past visits. */
    @Test
    public void chartListsThePatientsAppointments() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Carter");
        chart.findViewById(R.id.nav_appointments).performClick();
        RecyclerView list = Ui.list(chart, R.id.rvPatientAppointments);
        // data.json: Emily Carter (2001) is seen today at 08:30 (3001) and tomorrow (3011); her past
        // visit is 3019, two days ago.
        assertEquals(2, list.getAdapter().getItemCount());
        TabLayout tabs = chart.findViewById(R.id.tabsLayout);
        tabs.getTabAt(1).select();
        Ui.await("past visits", () -> list.getAdapter().getItemCount() == 1);
        String past = ChartSteps.texts(list);
        assertTrue(past, past.contains("Follow-up visit") && past.contains("Checked Out"));
    }

    /** An empty tab says so, though the lists loaded on the other one (data.json: Daniel Reyes has visits to come, none past). */
    @Test
    public void anEmptyPastTabSaysSo() throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart("Reyes");
        chart.findViewById(R.id.nav_appointments).performClick();
        Ui.list(chart, R.id.rvPatientAppointments);
        ChartSteps.settle();
        ((TabLayout) chart.findViewById(R.id.tabsLayout)).getTabAt(1).select();
        String shown = ChartSteps.texts(chart.findViewById(R.id.rlNoAppointmentsFoundMessage));
        assertTrue(shown, shown.startsWith("No appointment found"));
        CharSequence link = ((TextView) chart.findViewById(R.id.tvNoAppointmentFuture)).getText();
        assertEquals("its add link", 1, ((Spanned) link).getSpans(0, link.length(), ClickableSpan.class).length);
    }

    /** An appointment's linked provider equals its copy from a parcel (as an Intent carries it), location and resource included. */
    @Test
    public void aLinkedProviderEqualsItsParcelledCopy() {
        LinkedProvider provider = new LinkedProvider();
        provider.setProviderId(11);
        provider.setFormattedName("Chen, Sarah");
        provider.setLocationInfo(new LocationInfo(5, true, "Main Street Clinic", "Eastern Standard Time"));
        provider.setResourceInfo(new ResourceInfoDC(3, true, "Room 1", "Room 1", "Dr.", false));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(provider, 0);
        parcel.setDataPosition(0);
        LinkedProvider copy = parcel.readParcelable(LinkedProvider.class.getClassLoader());
        parcel.recycle();
        assertEquals(provider, copy);
        assertEquals(provider.hashCode(), copy.hashCode());
    }
}
