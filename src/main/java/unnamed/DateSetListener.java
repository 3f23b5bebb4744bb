/*
 * Passes a date picked in a DatePickerDialog to one of two fragments' static handlers, chosen by
 * an action code fixed at construction. Both calendars and the fragment are captured when the
 * listener is created and passed on unchanged, together with the picker and the picked year, month
 * and day.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.TestDetailsFragment;
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailNextFragment;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int action;
    public final Calendar calendar;
    public final BaseFragment fragment;
    public final Calendar targetCalendar;

    public DateSetListener(Calendar calendar, BaseFragment fragment, Calendar targetCalendar, int action) {
        this.action = action;
        this.calendar = calendar;
        this.fragment = fragment;
        this.targetCalendar = targetCalendar;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int action = this.action;
        BaseFragment fragment = this.fragment;
        // Action 0 goes to the test-details handler; any other value, such as 1 or -1, is treated
        // as the super-bill screen, so that fragment must be a SuperBillDetailNextFragment or the
        // cast throws ClassCastException. The month is passed on zero-based, as the picker gives
        // it (0 for January).
        switch (action) {
            case 0:
                TestDetailsFragment.E(this.calendar, (TestDetailsFragment) fragment, this.targetCalendar, datePicker, year, month, dayOfMonth);
                return;
            default:
                SuperBillDetailNextFragment.w(this.calendar, (SuperBillDetailNextFragment) fragment, this.targetCalendar, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
