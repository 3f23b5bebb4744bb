package com.cyvimex.avalon.refills;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.main.MainActivity;
import com.cyvimex.avalon.inbox.Ui;

/** The refill tests' way in: the messages tab, then Refills. */
final class Refills {
    private Refills() {
    }

    /** Opens the refill requests and returns their list once it shows rows (laid out). */
    static RecyclerView open(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.nav_messages).performClick();
        Ui.idle();
        main.findViewById(R.id.rlRefills).performClick();
        RecyclerView list = Ui.list(main, R.id.rvRefillRequests);
        Ui.rows(list, R.id.tvRefillMedicine);
        return list;
    }
}
