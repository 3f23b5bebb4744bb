package com.cyvimex.avalon.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.features.fragments.appointments.fragments.CommonFiltersFragment;
import com.cyvimex.avalon.inbox.Ui;
import com.cyvimex.avalon.medications.ChartSteps;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import com.cyvimex.avalon.AppRunner;

@RunWith(AppRunner.class)
public class ScheduleTest {

    /**
     * The Appointments tab lists today's appointments from the stand-in; on a phone's
     * 1080 x 1920 screen the list has the room under the date bar and draws the rows, and the
     * header reads no resource-name placeholder.
     */
    @Test
    public void scheduleListsTheDay() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        RecyclerView list = Steps.openSchedule(activity);
        // data.json: schen's default calendar is Riverside Main Clinic and Sarah Chen; today she has
        // appointments 3001-3006, the first at 08:30 with Emily Carter.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Carter, Emily", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertTrue("list on screen", Ui.onScreen(activity, list));
        assertTrue("first row on screen", Ui.onScreen(activity, list.getChildAt(0).findViewById(R.id.clHeaderItemLayout)));
        assertTrue("date bar on screen", Ui.onScreen(activity, activity.findViewById(R.id.llCalenderRight)));
        assertFalse(Ui.screen(activity).contains("Resource Name"));
    }

    /**
     * The filter screen offers the stand-in's providers; picking Michael Okafor instead of
     * Sarah Chen (filters retained) saves the choice (FILTER_*) and the list shows his day.
     */
    @Test
    public void filterNarrowsTheList() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        RecyclerView list = Steps.openSchedule(activity);
        activity.findViewById(R.id.tvChangeFilter).performClick();
        View filters = Steps.screen(activity, CommonFiltersFragment.class).getView();
        ((CompoundButton) filters.findViewById(R.id.retainFilterSwitch)).setChecked(true);
        // A tap in the provider field opens its list.
        filters.findViewById(R.id.etProvider).requestFocus();
        Ui.idle();
        RecyclerView providers = filters.findViewById(R.id.rvProviders);
        assertEquals(Arrays.asList("Chen, Sarah", "Okafor, Michael", "Raman, Priya"), Ui.rows(providers, R.id.tvName));
        providers.getChildAt(0).performClick();
        providers.getChildAt(1).performClick();
        // Closing the list shows the picked names in the field.
        filters.findViewById(R.id.ivArrowNavProvider).performClick();
        Ui.idle();
        filters.findViewById(R.id.btnApply).findViewById(R.id.avalonPrimaryButton).performClick();
        Ui.idle();
        // data.json: today Dr Okafor sees Maria Gonzalez (3007) and Thomas Brennan (3008) at Riverside.
        Ui.await("Okafor's day", () -> Ui.rows(list, R.id.tvName).equals(Arrays.asList("Gonzalez, Maria", "Brennan, Thomas")));
        SharedPreferencesHelper prefs = new SharedPreferencesHelper(activity);
        assertEquals("12", prefs.getValueString("FILTER_PROVIDER"));
        assertEquals("1", prefs.getValueString("FILTER_LOCATION"));
    }

    /**
     * A long tap shows the patient's card (her sex, birth date and numbers as the stand-in
     * sends them; data.json: born 12450 days ago); its mobile number opens the dialer with that number.
     */
    @Test
    @Config(shadows = ShadowVisualContextImpl.class)
    public void phoneLinkDialsThePatient() throws Exception {
        MainActivity activity = AppHost.signIn().get();
        RecyclerView list = Steps.openSchedule(activity);
        Steps.awaitRow(list, "Carter, Emily", true).findViewById(R.id.clHeaderItemLayout).performLongClick();
        Ui.idle();
        Dialog card = Steps.dialog();
        String born = LocalDate.now().minusDays(12450).format(DateTimeFormatter.ofPattern("d MMM, yyyy", Locale.US));
        String shown = ChartSteps.texts(card.getWindow().getDecorView());
        assertTrue(shown, shown.contains(" - Female - " + born + " - Acc. 102001") && shown.contains("(614) 555 1200"));
        card.findViewById(R.id.clMobile).performClick();
        Intent dial = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:6145551200", dial.getDataString());
    }
}
