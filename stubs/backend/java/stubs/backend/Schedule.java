/*
 * Stand-in for the app's practice backend: the scheduler (appointments by date and by patient,
 * calendar dots, free slots, book / edit / reschedule, status changes and cancel reasons,
 * patient balance) and the provider-note appointment list.
 */
package stubs.backend;

import static stubs.backend.Store.arr;
import static stubs.backend.Store.blank;
import static stubs.backend.Store.date;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.net;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Schedule {
    private Schedule() {
    }

    /** Statuses that free the slot and that the app drops from its lists. */
    static boolean inactive(JsonObject a) {
        String s = String.valueOf(str(a, "Status")).toLowerCase();
        return s.startsWith("cancel") || s.startsWith("reschedul");
    }

    /** The ids in a list of {Id: ...} objects (empty means no filter). */
    static Set<String> ids(JsonElement list) {
        Set<String> out = new HashSet<>();
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
            String id = Store.str(e, "Id");
            if (!blank(id) && !"0".equals(id)) out.add(id);
        }
        return out;
    }

    /** Maps what the app sends ("Cancel", "Confirmed", "CheckIn", "Check Out", ...) to a status name of the store. */
    static String statusName(Store db, String sent) {
        if (blank(sent)) return null;
        String k = sent.replaceAll("[^A-Za-z]", "").toLowerCase();
        if (k.startsWith("cancel")) k = "cancelled";
        if (k.startsWith("confirm")) k = "confirmed";
        if (k.startsWith("checkedin") || k.equals("checkin")) k = "checkin";
        if (k.startsWith("checkedout") || k.equals("checkout")) k = "checkout";
        for (JsonObject s : db.list("appointmentStatuses")) {
            if (str(s, "Name").replaceAll("[^A-Za-z]", "").toLowerCase().equals(k)) return str(s, "Name");
        }
        return null;
    }

    static List<JsonObject> sortByStart(List<JsonObject> list, boolean newestFirst) {
        Comparator<JsonObject> c = Comparator.comparing(a -> date(a, "Start"), Comparator.nullsLast(Comparator.naturalOrder()));
        list.sort(newestFirst ? c.reversed() : c);
        return list;
    }

    /** True when another live appointment of the same provider (or resource) overlaps [start, start+minutes). */
    static JsonObject clash(Store db, JsonObject a) {
        LocalDateTime s = date(a, "Start");
        if (s == null) return null;
        LocalDateTime e = s.plusMinutes(Math.max(1, integer(a, "Duration")));
        for (JsonObject x : db.list("appointments")) {
            if (x == a || inactive(x) || str(x, "AppointmentId").equals(str(a, "AppointmentId"))) continue;
            boolean same = integer(a, "ProviderId") > 0 ? integer(x, "ProviderId") == integer(a, "ProviderId")
                    : integer(x, "ResourceId") == integer(a, "ResourceId");
            LocalDateTime xs = date(x, "Start");
            if (same && xs != null && xs.isBefore(e) && xs.plusMinutes(integer(x, "Duration")).isAfter(s)) return x;
        }
        return null;
    }

    static void register(Api api) {
        Store db = api.store;
        Views views = new Views(db);

        // Day (or range) list with location / provider / resource filters.
        api.on("SchedulerManagement.svc/GetPatientAppointmentListByDate", r -> {
            JsonElement d = Store.at(r.json, "patientAppointmentData");
            LocalDateTime from = date(d, "AppointmentFromDate"), to = date(d, "AppointmentToDate");
            if (from == null && date(d, "AppointmentDateTime") != null) {
                from = date(d, "AppointmentDateTime").toLocalDate().atStartOfDay();
                to = from.plusDays(1).minusSeconds(1);
            }
            // The list is by date: the schedule screen sends the moment it asks at as both ends.
            if (from != null) from = from.toLocalDate().atStartOfDay();
            if (to != null) to = to.toLocalDate().atTime(23, 59, 59);
            Set<String> locs = ids(Store.at(d, "LocationInfo")), provs = ids(Store.at(d, "ProviderInfo")), res = ids(Store.at(d, "ResourceInfo"));
            LocalDateTime f = from, t = to;
            List<JsonObject> list = db.where("appointments", a -> !inactive(a) && Store.within(date(a, "Start"), f, t)
                    && (locs.isEmpty() || locs.contains(str(a, "LocationId")))
                    && (provs.isEmpty() && res.isEmpty() || provs.contains(str(a, "ProviderId")) || res.contains(str(a, "ResourceId"))));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : sortByStart(list, false)) out.add(views.appointment(a));
            return obj("GetPatientAppointmentListByDateResult", arr(out));
        });

        // Calendar dots: one entry per day of the range that has appointments.
        api.on("SchedulerManagement.svc/CheckAppointmentExist", r -> {
            JsonElement d = Store.at(r.json, "patientAppointmentData");
            LocalDateTime from = date(d, "AppointmentFromDate"), to = date(d, "AppointmentToDate");
            Set<LocalDate> days = new HashSet<>();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : sortByStart(db.where("appointments", a -> !inactive(a) && Store.within(date(a, "Start"), from, to)), false)) {
                if (!days.add(date(a, "Start").toLocalDate())) continue;
                out.add(obj("StartDate", net(date(a, "Start")), "EndDate", net(date(a, "Start").plusMinutes(integer(a, "Duration"))),
                        "Availabiltity", "0", "AppointmentId", integer(a, "AppointmentId"), "LocationInfo", views.location(str(a, "LocationId")),
                        "ProviderInfo", views.provider(str(a, "ProviderId")), "ResourceInfo", views.resource(str(a, "ResourceId"))));
            }
            return obj("CheckAppointmentExistResult", arr(out));
        });

        // A patient's appointments: appointmentType 1 = upcoming, 0 = past; paged.
        api.on("SchedulerManagement.svc/GetPatientAllAppointments", r -> {
            String pid = r.string("patientId");
            boolean upcoming = !"0".equals(r.string("appointmentType"));
            LocalDateTime now = LocalDateTime.now();
            List<JsonObject> list = sortByStart(db.where("appointments", a -> str(a, "PatientId").equals(pid)
                    && (upcoming ? !date(a, "Start").isBefore(now.toLocalDate().atStartOfDay()) : date(a, "Start").isBefore(now.toLocalDate().atStartOfDay()))), !upcoming);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : page(list, r.string("pager", "PageNumber"), r.string("pager", "PageSize"))) out.add(views.appointment(a));
            return obj("getPatientAllAppointmentsResult", arr(out), "listSize", list.size());
        });
        // The chart header's visit: the patient's next appointment from today on, else the last one, in the practice's date format.
        api.on("api/patientApp/appointment/{id}/GetFuturePastAppointment", r -> {
            LocalDateTime today = LocalDate.now().atStartOfDay();
            JsonObject next = null, last = null;
            for (JsonObject a : sortByStart(db.where("appointments", x -> str(x, "PatientId").equals(r.group(1)) && !inactive(x)), false)) {
                if (date(a, "Start").isBefore(today)) last = a;
                else if (next == null) next = a;
            }
            JsonObject a = next != null ? next : last;
            String format = str(db.one("localeSettings"), "PracticeLocalizationInfo", "DateFormat");
            return a == null ? obj("Message", "No appointment found", "Content", null) : obj("Message", "Success", "Content", Store.fmt(date(a, "Start"), format));
        });

        // Free slots between startDate and endDate for the provider or resource, working hours of the practice.
        api.on("SchedulerManagement.svc/GetSchedulerAvailableSlotsOnDemand", r -> {
            LocalDateTime from = date(r.string("startDate")), to = date(r.string("endDate"));
            if (from == null) from = date(r.string("currentDate"));
            if (from == null) from = LocalDateTime.now();
            if (to == null || to.isBefore(from)) to = from;
            JsonObject hours = db.one("practice");
            LocalTime open = LocalTime.parse(String.valueOf(str(hours, "OpenTime"))), close = LocalTime.parse(String.valueOf(str(hours, "CloseTime")));
            int step = Math.max(5, integer(hours, "SlotMinutes"));
            String prov = r.string("providerInfo", "Id"), res = r.string("resourceInfo", "Id"), loc = r.string("locationInfo", "Id");
            List<JsonElement> days = new ArrayList<>();
            for (LocalDate day = from.toLocalDate(); !day.isAfter(to.toLocalDate()); day = day.plusDays(1)) {
                List<JsonElement> slots = new ArrayList<>();
                for (LocalTime t = open; t.plusMinutes(step).compareTo(close) <= 0 && t.isAfter(open.minusMinutes(1)); t = t.plusMinutes(step)) {
                    LocalDateTime s = day.atTime(t);
                    if (s.isBefore(LocalDateTime.now())) continue;
                    JsonObject probe = obj("AppointmentId", "-1", "Start", Store.iso(s), "Duration", step,
                            "ProviderId", blank(prov) ? 0 : Integer.parseInt(prov), "ResourceId", blank(res) ? 0 : Integer.parseInt(res));
                    if (clash(db, probe) != null) continue;
                    slots.add(obj("StartDate", net(s), "EndDate", net(s.plusMinutes(step)), "appointmentDateTime", net(s),
                            "SlotDuration", String.valueOf(step), "AppointmentDuration", String.valueOf(step), "Availabiltity", "1",
                            "FormattedStartTime", Views.time(s), "FormattedStartDate", Views.day(s), "FormattedStartDateTime", Views.dayTime(s),
                            "FormattedEndDate", Views.dayTime(s.plusMinutes(step)), "StartDateString", Views.dayTime(s),
                            "EndDateString", Views.dayTime(s.plusMinutes(step)), "LocationInfo", views.location(loc),
                            "ProviderInfo", views.provider(prov), "ResourceInfo", views.resource(res), "Type", "Slot",
                            "Calendar", obj("Id", 1, "IsActive", true, "Name", "Default")));
                }
                days.add(obj("Date", net(day.atStartOfDay()), "appointmentShifts", str(hours, "OpenTime") + "-" + str(hours, "CloseTime"), "SlotList", arr(slots)));
            }
            return obj("GetSchedulerAvailableSlotsOnDemandResult", arr(days));
        });

        // Book, edit or reschedule (OldAppointmentId set: the old one becomes Rescheduled).
        api.on("SchedulerManagement.svc/AddEditAppointment", r -> {
            JsonObject in = r.jsonObject().getAsJsonObject("appointment");
            if (in == null) return Api.badRequest("invalid_appointment", "No appointment.");
            String id = str(in, "AppointmentId");
            JsonObject a = blank(id) || "0".equals(id) ? null : db.find("appointments", "AppointmentId", id);
            boolean isNew = a == null;
            JsonObject next = isNew ? obj("AppointmentId", db.nextId("appointments", "AppointmentId"), "Status", "Scheduled") : Store.copy(a);
            if (!blank(str(in, "PatientId"))) next.addProperty("PatientId", integer(in, "PatientId"));
            LocalDateTime start = date(str(in, "AppointmentDateTime"));
            if (start == null) start = date(str(in, "AppointmentStartDate"));
            if (start != null) next.addProperty("Start", Store.iso(start));
            if (!blank(str(in, "AppointmentDuration"))) next.addProperty("Duration", integer(in, "AppointmentDuration"));
            else if (!next.has("Duration")) next.addProperty("Duration", 15);
            if (!blank(str(in, "providerId"))) next.addProperty("ProviderId", integer(in, "providerId"));
            if (!blank(str(in, "ResourceId"))) next.addProperty("ResourceId", integer(in, "ResourceId"));
            if (!blank(str(in, "locationId"))) next.addProperty("LocationId", integer(in, "locationId"));
            if (!blank(str(in, "VisitReasonInfo", "Id"))) next.addProperty("ReasonId", integer(in, "VisitReasonInfo", "Id"));
            if (str(in, "Comments") != null) next.addProperty("Comments", str(in, "Comments"));
            if (!blank(str(in, "CaseId"))) next.addProperty("CaseId", integer(in, "CaseId"));
            if (!blank(str(in, "WaitingPriority"))) next.addProperty("WaitingPriority", integer(in, "WaitingPriority"));
            String status = statusName(db, str(in, "AppointmentStatusInfo", "Name"));
            if (status != null && !Schedule.inactive(obj("Status", status))) next.addProperty("Status", status);
            next.addProperty("Modified", Store.iso(LocalDateTime.now()));
            if (date(next, "Start") == null || integer(next, "PatientId") == 0) return Api.badRequest("invalid_appointment", "Patient and time are needed.");
            // A deactivated patient (demographics IsActive false) cannot be booked.
            if ("false".equals(str(db.find("patients", "PatientId", str(next, "PatientId")), "IsActive"))) return Api.badRequest("invalid_appointment", "The patient is inactive.");
            JsonObject clash = clash(db, next);
            String old = str(in, "OldAppointmentId");
            if (clash != null && !str(clash, "AppointmentId").equals(old)) {
                JsonObject rej = views.appointment(next);
                rej.addProperty("BookingRejectReason", "The time slot is already booked.");
                return obj("AddEditAppointmentResult", rej);
            }
            synchronized (db) {
                if (isNew) db.add("appointments", next);
                else Store.merge(a, next);
                JsonObject prev = blank(old) || "0".equals(old) ? null : db.find("appointments", "AppointmentId", old);
                if (prev != null && prev != a) prev.addProperty("Status", "Rescheduled");
            }
            return obj("AddEditAppointmentResult", views.appointment(isNew ? next : a));
        });

        api.on("SchedulerManagement.svc/ChangeAppointmentStatus", r -> {
            JsonObject a = db.find("appointments", "AppointmentId", r.string("appointment", "AppointmentId"));
            if (a == null) return Api.notFound("No such appointment.");
            String status = statusName(db, r.string("status"));
            if (status == null) status = statusName(db, r.string("appointment", "AppointmentStatusInfo", "Name"));
            if (status == null) return Api.badRequest("invalid_status", "Unknown status " + r.string("status"));
            synchronized (db) {
                a.addProperty("Status", status);
                if (!blank(r.string("appointment", "CancelReasonId"))) a.addProperty("CancelReasonId", integer(r.json, "appointment", "CancelReasonId"));
                if (r.string("appointment", "Comments") != null) a.addProperty("Comments", r.string("appointment", "Comments"));
                a.addProperty("Modified", Store.iso(LocalDateTime.now()));
            }
            return obj("ChangeAppointmentStatusResult", views.appointment(a));
        });

        api.on("SchedulerManagement.svc/GetCancelAppointmentReasonList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("cancelReasons")) out.add(obj("Id", integer(x, "Id"), "Name", str(x, "Name"), "IsActive", true));
            return obj("GetCancelAppointmentReasonListResult", arr(out));
        });
        api.on("SchedulerManagement.svc/AddAppointmentCancelReason", r -> {
            String name = r.string("reason");
            if (blank(name)) return Api.badRequest("invalid_reason", "A reason is needed.");
            JsonObject x = db.find("cancelReasons", "Name", name.trim());
            if (x == null) x = db.add("cancelReasons", obj("Id", db.nextId("cancelReasons", "Id"), "Name", name.trim()));
            return obj("AddAppointmentCancelReasonResult", integer(x, "Id"));
        });

        api.on("SchedulerManagement.svc/GetPatientBalance", r -> {
            JsonObject p = db.find("patients", "PatientId", r.string("patientId"));
            return obj("GetPatientBalanceResult", p == null ? null : obj("PatientId", integer(p, "PatientId"),
                    "PatientBalance", Store.num(p, "PatientBalance"), "PlanBalance", Store.num(p, "PlanBalance")));
        });
        api.on("api/PatientAccount/GetAllBalance/{id}", r -> {
            JsonObject p = db.find("patients", "PatientId", r.group(1));
            double pb = Store.num(p, "PatientBalance"), ins = Store.num(p, "PlanBalance");
            // PatientAllBalance (the pull-down header) reads Patient, Plan, Appointment and PatientUnapplied.
            return obj("PatientId", integer(p, "PatientId"), "PatientBalance", pb, "InsuranceBalance", ins, "PlanBalance", ins, "TotalBalance", pb + ins,
                    "Patient", pb, "Plan", ins, "Appointment", 0.0, "PatientUnapplied", 0.0);
        });

        // Appointments to write notes for: the patient's visits up to that day, or the user's own on that day.
        api.on("ProviderNotesManagement.svc/GetProviderNoteAppointments", r -> {
            String pid = r.string("appointmentDC", "PatientId");
            LocalDateTime at = date(r.string("appointmentDC", "AppointmentDateTime"));
            LocalDate day = at == null ? LocalDate.now() : at.toLocalDate();
            boolean forPatient = !blank(pid) && !"0".equals(pid);
            List<JsonObject> list = db.where("appointments", a -> !inactive(a) && (forPatient
                    ? str(a, "PatientId").equals(pid) && !date(a, "Start").toLocalDate().isAfter(day)
                    : date(a, "Start").toLocalDate().equals(day) && str(a, "ProviderId").equals(str(r.user(), "ProviderId"))));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : sortByStart(list, forPatient)) out.add(views.appointment(a));
            return obj("GetProviderNoteAppointmentsResult", arr(out));
        });
    }

    /** One page (1-based page number) of a list; a blank page size means everything. */
    static <T> List<T> page(List<T> list, String number, String size) {
        int n = blank(number) ? 1 : Math.max(1, Integer.parseInt(number.trim())), s = blank(size) ? 0 : Integer.parseInt(size.trim());
        if (s <= 0) return list;
        int from = Math.min(list.size(), (n - 1) * s);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + s)));
    }

    static JsonArray none() {
        return new JsonArray();
    }
}
