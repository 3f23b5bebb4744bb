/*
 * Request model that pairs a calendar to be made default with the logged-in user. Gson maps the
 * two fields to the JSON keys "calendar" and "loggedInUser". Both fields stay null until their
 * setters are called.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender;

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;

import com.google.gson.annotations.SerializedName;

final public class SetDefaultCalendar {

    @SerializedName("calendar")
    private  DefaultCalender calendar;

    @SerializedName("loggedInUser")
    private LoggedInUser loggedInUser;

    public final DefaultCalender getCalendar() {
        return calendar;
    }

    public final LoggedInUser getLoggedInUser() {
        return loggedInUser;
    }

    public final void setCalendar(DefaultCalender calendar) {
        this.calendar = calendar;
    }

    public final void setLoggedInUser(LoggedInUser loggedInUser) {
        this.loggedInUser = loggedInUser;
    }
}
