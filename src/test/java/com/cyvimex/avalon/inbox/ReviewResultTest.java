package com.cyvimex.avalon.inbox;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 65: signed in, Inbox → Lab Results → Emily Carter's result opens its details. */
@RunWith(AppRunner.class)
public class ReviewResultTest {

    @Test
    public void aResultOpensWithItsDetails() throws Exception {
        MainActivity main = Ui.signIn();
        main.findViewById(R.id.nav_messages).performClick();
        Ui.idle();
        main.findViewById(R.id.rlLab).performClick();
        RecyclerView list = Ui.list(main, R.id.rvLabRadiology);
        Ui.rows(list, R.id.tvTitle);
        list.getChildAt(0).performClick();
        Ui.await("result details", () -> {
            TextView name = main.findViewById(R.id.tvPatientName);
            return name != null && name.isShown() && "Carter, Emily".contentEquals(name.getText());
        });
    }
}
