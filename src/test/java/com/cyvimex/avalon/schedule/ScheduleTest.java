package com.cyvimex.avalon.schedule;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.dashboard.SignedIn;
import com.cyvimex.avalon.features.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class ScheduleTest {

    /** Signs in, opens the bottom bar's Appointments tab and returns its laid-out list. */
    private static RecyclerView openSchedule(MainActivity activity) throws Exception {
        activity.findViewById(R.id.nav_appointments).performClick();
        RecyclerView[] list = new RecyclerView[1];
        SignedIn.idleUntil(() -> (list[0] = activity.findViewById(R.id.rvAppointments)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        // A screen's size for the list (Robolectric's window gives it none).
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 1920);
        return list[0];
    }

    /** Job 24: the Appointments tab lists today's appointments from the stand-in. */
    @Test
    public void scheduleListsTheDay() throws Exception {
        RecyclerView list = openSchedule(AppHost.signIn().get());
        // data.json: schen's default calendar is Riverside Main Clinic and Sarah Chen; today she has
        // appointments 3001-3006, the first at 08:30 with Emily Carter.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Carter, Emily", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }
}
