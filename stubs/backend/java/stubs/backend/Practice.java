/*
 * Stand-in for the app's practice backend: the practice set-up the app loads at sign-in and
 * session start (locations, providers, resources, rights, locale, preferences, settings, payers,
 * pick lists, appointment reasons, statuses and durations, default calendar).
 */
package stubs.backend;

import static stubs.backend.Store.arr;
import static stubs.backend.Store.blank;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.o;
import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class Practice {
    private Practice() {
    }

    /** True when text is blank or any of the fields contains it (case-insensitive). */
    static boolean matches(String text, String... fields) {
        if (blank(text)) return true;
        String t = text.trim().toLowerCase();
        for (String f : fields) if (f != null && f.toLowerCase().contains(t)) return true;
        return false;
    }

    static boolean atLocation(JsonObject rec, String locationId) {
        if (blank(locationId) || "0".equals(locationId)) return true;
        JsonArray ids = rec.getAsJsonArray("LocationIds");
        if (ids == null) return true;
        for (JsonElement e : ids) if (e.getAsString().equals(locationId)) return true;
        return false;
    }

    /** The user's default calendar (location, provider, resource), as GetDefaultCalendarResult. */
    static JsonObject calendar(Views v, JsonObject user) {
        JsonObject c = user.has("DefaultCalendar") ? user.getAsJsonObject("DefaultCalendar") : new JsonObject();
        return o("DefaultCalendarSettingId", integer(user, "UserId"), "CurrentDate", Store.net(LocalDateTime.now()),
                "LocationInfo", v.location(str(c, "LocationId")), "ProviderInfo", v.provider(str(c, "ProviderId")),
                "ResourceInfo", v.resource(str(c, "ResourceId")), "CalendarSettings", new JsonArray());
    }

    static void register(Api api) {
        Store db = api.store;
        Views v = new Views(db);

        api.on("SchedulerManagement.svc/GetDefaultCalendar", r -> o("GetDefaultCalendarResult", calendar(v, r.user())));
        api.on("SchedulerManagement.svc/SetDefaultCalendar", r -> {
            JsonObject c = o("LocationId", r.string("calendar", "LocationInfo", "Id"), "ProviderId", r.string("calendar", "ProviderInfo", "Id"),
                    "ResourceId", r.string("calendar", "ResourceInfo", "Id"));
            synchronized (db) {
                r.user().add("DefaultCalendar", c);
            }
            return o("SetDefaultCalendarResult", calendar(v, r.user()));
        });

        api.on("api/settings/locale-settings", r -> {
            JsonObject l = Store.copy(db.one("localeSettings"));
            if (r.user().has("Locale")) l.add("UserLocalizationInfo", r.user().get("Locale").deepCopy());
            return l;
        });
        api.on("AvalonCloudManagement.svc/GetUserRights", r -> o("GetUserRightsResult", v.profile(r.user())));
        api.on("api/UserPreferences", r -> o("Content", Store.merge(Store.copy(db.one("userPreferences")),
                r.user().getAsJsonObject("Preferences")), "Message", "Success"));
        api.on("PracticeManagement.svc/GetPracticeSettings", r -> o("GetPracticeSettingsResult", db.coll("practiceSettings")));

        // Pick lists, filtered by the typed text when there is one.
        String[][] lists = {{"GetLanguageList", "languages"}, {"GetRaceList", "races"}, {"GetEthnicityList", "ethnicities"}};
        for (String[] l : lists) {
            api.on("PatientManagement.svc/" + l[0], r -> {
                List<JsonElement> out = new ArrayList<>();
                for (JsonObject x : db.list(l[1])) if (matches(r.string("typedText"), str(x, "Name"))) out.add(v.lookup(l[1], str(x, "Id")));
                return o(l[0] + "Result", arr(out));
            });
        }
        api.on("InsuranceManagement.svc/GetPayers", r -> o("GetPayersResult", db.coll("payers")));
        api.on("InsuranceManagement.svc/GetRelationLookUp", r -> o("GetRelationLookUpResult", db.coll("relations")));
        api.on("ERXManagement.svc/GetMedicationDropDowns", r -> o("GetMedicationDropDownsResult", db.coll("medicationDropDowns")));
        api.on("ProviderManagement.svc/SearchReferringProvider", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("referringProviders")) {
                if (matches(r.string("searchString"), str(x, "FirstName"), str(x, "LastName"))) {
                    out.add(o("Id", integer(x, "Id"), "Name", str(x, "FirstName") + " " + str(x, "LastName"),
                            "FormattedName", Views.personName(x), "Title", str(x, "Title"), "IsActive", true));
                }
            }
            return o("SearchReferringProviderResult", arr(out));
        });

        // Locations, providers and resources.
        api.on("PracticeManagement.svc/GetLocation", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject l : db.list("locations")) out.add(v.location(str(l, "Id")));
            return o("GetLocationResult", arr(out));
        });
        api.on("ProviderManagement.svc/GetProviderResourceListByLocationId", r -> {
            String loc = r.string("patientId");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : db.list("providers")) if (atLocation(p, loc)) out.add(v.providerFull(p));
            for (JsonObject x : db.list("resources")) if (atLocation(x, loc)) out.add(v.resourceFull(x));
            return o("GetProviderResourceListByLocationIdResult", arr(out));
        });
        Api.Endpoint providers = r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : db.list("providers")) out.add(v.providerFull(p));
            return arr(out);
        };
        api.on("ProviderManagement.svc/GetActiveLinkedProviderList", r -> o("GetActiveLinkedProviderListResult", (JsonElement) providers.call(r)));
        api.on("ProviderManagement.svc/GetERXProviderList", r -> o("GetERXProviderListResult", (JsonElement) providers.call(r)));
        api.on("ProviderManagement.svc/GetSupervisingProviders", r -> o("GetSupervisingProvidersResult", (JsonElement) providers.call(r)));
        api.on("Billing/ChargeCaptureManagement.svc/GetSuperbillProviderList", r -> o("GetSuperbillProviderListResult", (JsonElement) providers.call(r)));
        api.on("ProviderManagement.svc/GetProviderByUserId", r -> {
            JsonObject p = db.find("providers", "Id", str(r.user(), "ProviderId"));
            return o("GetProviderByUserIdResult", p == null ? new JsonArray() : arr(List.of(v.providerFull(p))));
        });
        api.on("ProviderManagement.svc/GetProviderLocation", r -> {
            JsonObject p = db.find("providers", "Id", r.string("refProviderData", "ProviderId"));
            List<JsonElement> out = new ArrayList<>();
            if (p != null) for (JsonElement id : p.getAsJsonArray("LocationIds")) {
                JsonObject x = v.providerFull(p);
                x.add("LocationInfo", v.location(id.getAsString()));
                JsonObject l = db.find("locations", "Id", id.getAsString());
                x.add("AddressInfo", Views.address(l));
                x.addProperty("Phone", str(l, "Phone"));
                out.add(x);
            }
            return o("GetProviderLocationResult", arr(out));
        });

        // Appointment reasons, statuses and durations (one result type, three calls), and new reasons.
        api.on("SchedulerManagement.svc/GetSchedulerAppointmentReasons", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("appointmentReasons")) out.add(reason(x));
            return o("GetSchedulerAppointmentReasonsResult", o("BAddChangeReason", 1, "ReasonsList", arr(out)));
        });
        api.on("SchedulerManagement.svc/GetAppointmentStatus", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("appointmentStatuses")) {
                out.add(o("Id", str(x, "Id"), "Description", str(x, "Name"), "Code", str(x, "Name"), "IsActive", true, "Type", "AppointmentStatus"));
            }
            return o("GetAppointmentStatusResult", arr(out));
        });
        api.on("SchedulerManagement.svc/GetAppointmentDuration", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("appointmentDurations")) {
                // The app sends a picked duration's Id as the appointment's minutes (and finds a reason's minutes by Id).
                out.add(o("Id", str(x, "Minutes"), "Code", str(x, "Minutes"), "Description", str(x, "Minutes") + " min", "IsActive", true, "Type", "Duration"));
            }
            return o("GetAppointmentDurationResult", arr(out));
        });
        api.on("SchedulerManagement.svc/AddReason", r -> {
            String name = r.string("visitReasonDc", "ReasonName");
            if (blank(name)) return Api.badRequest("invalid_reason", "A reason name is needed.");
            JsonObject x = db.find("appointmentReasons", "Name", name.trim());
            if (x == null) {
                x = db.add("appointmentReasons", o("Id", db.nextId("appointmentReasons", "Id"), "Name", name.trim(),
                        "Duration", blank(r.string("visitReasonDc", "ReasonDuration")) ? "15" : r.string("visitReasonDc", "ReasonDuration"),
                        "ProviderId", r.string("providerId")));
            }
            return o("AddReasonResult", reason(x));
        });
        api.on("ProviderNotesManagement.svc/GetVisitReasons", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("appointmentReasons")) {
                out.add(o("ReasonId", str(x, "Id"), "ReasonName", str(x, "Name"), "ReasonDuration", str(x, "Duration")));
            }
            return o("GetVisitReasonsResult", arr(out));
        });
    }

    static JsonObject reason(JsonObject x) {
        return o("Id", integer(x, "Id"), "ReasonId", str(x, "Id"), "ReasonName", str(x, "Name"), "ReasonDuration", str(x, "Duration"),
                "IsAssociated", false, "IsAttached", false, "SortingOrder", integer(x, "Id"));
    }
}
