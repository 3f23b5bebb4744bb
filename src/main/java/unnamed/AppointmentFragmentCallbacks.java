/*
 * Adapts the appointment and fragment callback interfaces to static handlers of the
 * add-appointment fragment: a result goes to the calendar-day handler, and a dismiss request
 * refreshes the slots.
 */
package unnamed;

import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentFragment;

public final class AppointmentFragmentCallbacks implements AppointmentEvents, FragmentCallbacks {

    public final AddAppointmentFragment fragment;

    public AppointmentFragmentCallbacks(AddAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAppointmentResult(AppointmentData appointmentData) {
        AddAppointmentFragment.onCalendarDayClicked(fragment, appointmentData);
    }

    @Override
    public void onDismissRequested() {
        AddAppointmentFragment.onRefreshSlots(fragment);
    }
}
