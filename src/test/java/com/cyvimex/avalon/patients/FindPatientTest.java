package com.cyvimex.avalon.patients;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.dashboard.SignedIn;
import com.cyvimex.avalon.features.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

/** Job 19: the bottom bar's Patient tab searches the stand-in by name as the user types. */
@RunWith(AppRunner.class)
public class FindPatientTest {

    private static String firstName(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void searchByName() throws Exception {
        MainActivity activity = SignedIn.signIn().get();
        activity.findViewById(R.id.nav_patient).performClick();
        SignedIn.idleUntil(() -> activity.findViewById(R.id.etSearch) != null);
        ((EditText) activity.findViewById(R.id.etSearch)).setText("Kowal");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = activity.findViewById(R.id.rvSearchPatients);
        SignedIn.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && "Kowalski, Linda".equals(firstName(list)));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Kowalski, Linda", firstName(list));
    }
}
