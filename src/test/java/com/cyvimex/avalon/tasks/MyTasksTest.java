package com.cyvimex.avalon.tasks;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.inbox.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * Job 70: signed in, Inbox tab → Tasks counts the tasks assigned to me by category (4 in all, 2 not
 * started) and lists the three I assigned.
 */
@RunWith(AppRunner.class)
public class MyTasksTest {

    @Test
    public void tasksAssignedToMeAndByMeAreListed() throws Exception {
        MainActivity main = Ui.signIn();
        main.findViewById(R.id.nav_messages).performClick();
        Ui.idle();
        main.findViewById(R.id.rlTask).performClick();
        RecyclerView toMe = Ui.list(main, R.id.rvTasks);
        List<String> categories = Ui.rows(toMe, R.id.tvTaskName);
        List<String> counts = Ui.rows(toMe, R.id.tvTaskCount);
        assertEquals("4", counts.get(categories.indexOf("All - ")));
        assertEquals("2", counts.get(categories.indexOf("Not Started - ")));

        RecyclerView byMe = Ui.list(main, R.id.rvTasksAssignedByMe);
        assertEquals(List.of("Schedule follow-up for potassium", "Review outside cardiology records", "Complete FMLA form"),
                Ui.rows(byMe, R.id.tvTaskName));
    }
}
