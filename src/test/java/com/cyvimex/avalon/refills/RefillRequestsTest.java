package com.cyvimex.avalon.refills;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.inbox.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** Job 66: signed in, Inbox tab → Refills lists the pharmacies' four pending refill requests for Dr Chen. */
@RunWith(AppRunner.class)
public class RefillRequestsTest {

    @Test
    public void pendingRefillRequestsAreListed() throws Exception {
        MainActivity main = AppHost.signIn().get();
        RecyclerView list = Refills.open(main);
        assertEquals(List.of("Metformin", "Atorvastatin", "Levothyroxine", "Omeprazole"), Ui.rows(list, R.id.tvRefillMedicine));
        assertEquals("rows shown on a phone screen", 4, Ui.rowsOnScreen(main, R.id.rvRefillRequests));
    }
}
