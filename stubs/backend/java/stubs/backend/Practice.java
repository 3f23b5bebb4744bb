/*
 * Stand-in for the app's practice backend: the practice set-up the app loads at sign-in and
 * session start (locations, providers, resources, rights, locale, preferences, settings, payers,
 * pick lists, appointment reasons, statuses and durations, default calendar).
 */
package stubs.backend;

import static stubs.backend.Store.arr;
import static stubs.backend.Store.blank;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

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
    static JsonObject calendar(Views views, JsonObject user) {
        JsonObject c = user.has("DefaultCalendar") ? user.getAsJsonObject("DefaultCalendar") : new JsonObject();
        return obj("DefaultCalendarSettingId", integer(user, "UserId"), "CurrentDate", Store.net(LocalDateTime.now()),
                "LocationInfo", views.location(str(c, "LocationId")), "ProviderInfo", views.provider(str(c, "ProviderId")),
                "ResourceInfo", views.resource(str(c, "ResourceId")), "CalendarSettings", new JsonArray());
    }

    static void register(Api api) {
        Store db = api.store;
        Views views = new Views(db);

        api.on("SchedulerManagement.svc/GetDefaultCalendar", r -> obj("GetDefaultCalendarResult", calendar(views, r.user())));
        api.on("SchedulerManagement.svc/SetDefaultCalendar", r -> {
            JsonObject c = obj("LocationId", r.string("calendar", "LocationInfo", "Id"), "ProviderId", r.string("calendar", "ProviderInfo", "Id"),
                    "ResourceId", r.string("calendar", "ResourceInfo", "Id"));
            synchronized (db) {
                r.user().add("DefaultCalendar", c);
            }
            return obj("SetDefaultCalendarResult", calendar(views, r.user()));
        });

        api.on("api/settings/locale-settings", r -> {
            JsonObject l = Store.copy(db.one("localeSettings"));
            if (r.user().has("Locale")) l.add("UserLocalizationInfo", r.user().get("Locale").deepCopy());
            return l;
        });
        api.on("AvalonCloudManagement.svc/GetUserRights", r -> obj("GetUserRightsResult", views.profile(r.user())));
        api.on("api/UserPreferences", r -> obj("Content", Store.merge(Store.copy(db.one("userPreferences")),
                r.user().getAsJsonObject("Preferences")), "Message", "Success"));
        api.on("PracticeManagement.svc/GetPracticeSettings", r -> obj("GetPracticeSettingsResult", db.coll("practiceSettings")));

        // Pick lists, filtered by the typed text when there is one.
        String[][] lists = {{"GetLanguageList", "languages"}, {"GetRaceList", "races"}, {"GetEthnicityList", "ethnicities"}};
        for (String[] l : lists) {
            api.on("PatientManagement.svc/" + l[0], r -> {
                List<JsonElement> out = new ArrayList<>();
                for (JsonObject x : db.list(l[1])) if (matches(r.string("typedText"), str(x, "Name"))) out.add(views.lookup(l[1], str(x, "Id")));
                return obj(l[0] + "Result", arr(out));
            });
        }
        api.on("InsuranceManagement.svc/GetPayers", r -> obj("GetPayersResult", db.coll("payers")));
        api.on("InsuranceManagement.svc/GetRelationLookUp", r -> obj("GetRelationLookUpResult", db.coll("relations")));
        api.on("ERXManagement.svc/GetMedicationDropDowns", r -> obj("GetMedicationDropDownsResult", db.coll("medicationDropDowns")));
        api.on("ProviderManagement.svc/SearchReferringProvider", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("referringProviders")) {
                if (matches(r.string("searchString"), str(x, "FirstName"), str(x, "LastName"))) {
                    out.add(obj("Id", integer(x, "Id"), "Name", str(x, "FirstName") + " " + str(x, "LastName"),
                            "FormattedName", Views.personName(x), "Title", str(x, "Title"), "IsActive", true));
                }
            }
            return obj("SearchReferringProviderResult", arr(out));
        });

        // Locations, providers and resources.
        api.on("PracticeManagement.svc/GetLocation", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject l : db.list("locations")) out.add(views.location(str(l, "Id")));
            return obj("GetLocationResult", arr(out));
        });
        api.on("ProviderManagement.svc/GetProviderResourceListByLocationId", r -> {
            String loc = r.string("patientId");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : db.list("providers")) if (atLocation(p, loc)) out.add(views.providerFull(p));
            for (JsonObject x : db.list("resources")) if (atLocation(x, loc)) out.add(views.resourceFull(x));
            return obj("GetProviderResourceListByLocationIdResult", arr(out));
        });
        Supplier<JsonArray> providers = () -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : db.list("providers")) out.add(views.providerFull(p));
            return arr(out);
        };
        api.on("ProviderManagement.svc/GetActiveLinkedProviderList", r -> obj("GetActiveLinkedProviderListResult", providers.get()));
        api.on("ProviderManagement.svc/GetERXProviderList", r -> obj("GetERXProviderListResult", providers.get()));
        api.on("ProviderManagement.svc/GetSupervisingProviders", r -> obj("GetSupervisingProvidersResult", providers.get()));
        api.on("Billing/ChargeCaptureManagement.svc/GetSuperbillProviderList", r -> obj("GetSuperbillProviderListResult", providers.get()));
        api.on("ProviderManagement.svc/GetProviderByUserId", r -> {
            JsonObject p = db.find("providers", "Id", str(r.user(), "ProviderId"));
            return obj("GetProviderByUserIdResult", p == null ? new JsonArray() : arr(List.of(views.providerFull(p))));
        });
        api.on("ProviderManagement.svc/GetProviderLocation", r -> {
            JsonObject p = db.find("providers", "Id", r.string("refProviderData", "ProviderId"));
            List<JsonElement> out = new ArrayList<>();
            if (p != null) for (JsonElement id : p.getAsJsonArray("LocationIds")) {
                JsonObject x = views.providerFull(p);
                x.add("LocationInfo", views.location(id.getAsString()));
                JsonObject l = db.find("locations", "Id", id.getAsString());
                x.add("AddressInfo", Views.address(l));
                x.addProperty("Phone", str(l, "Phone"));
                out.add(x);
            }
            return obj("GetProviderLocationResult", arr(out));
        });

        // Appointment reasons, statuses and durations (one result type, three calls), and new reasons.
        api.on("SchedulerManagement.svc/GetSchedulerAppointmentReasons", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("appointmentReasons")) out.add(reason(x));
            return obj("GetSchedulerAppointmentReasonsResult", obj("BAddChangeReason", 1, "ReasonsList", arr(out)));
        });
        api.on("SchedulerManagement.svc/GetAppointmentStatus", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("appointmentStatuses")) {
                out.add(obj("Id", str(x, "Id"), "Description", str(x, "Name"), "Code", str(x, "Name"), "IsActive", true, "Type", "AppointmentStatus"));
            }
            return obj("GetAppointmentStatusResult", arr(out));
        });
        api.on("SchedulerManagement.svc/GetAppointmentDuration", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("appointmentDurations")) {
                // The app sends a picked duration's Id as the appointment's minutes (and finds a reason's minutes by Id).
                out.add(obj("Id", str(x, "Minutes"), "Code", str(x, "Minutes"), "Description", str(x, "Minutes") + " min", "IsActive", true, "Type", "Duration"));
            }
            return obj("GetAppointmentDurationResult", arr(out));
        });
        api.on("SchedulerManagement.svc/AddReason", r -> {
            String name = r.string("visitReasonDc", "ReasonName");
            if (blank(name)) return Api.badRequest("invalid_reason", "A reason name is needed.");
            JsonObject x = db.find("appointmentReasons", "Name", name.trim());
            if (x == null) {
                x = db.add("appointmentReasons", obj("Id", db.nextId("appointmentReasons", "Id"), "Name", name.trim(),
                        "Duration", blank(r.string("visitReasonDc", "ReasonDuration")) ? "15" : r.string("visitReasonDc", "ReasonDuration"),
                        "ProviderId", r.string("providerId")));
            }
            return obj("AddReasonResult", reason(x));
        });
        api.on("ProviderNotesManagement.svc/GetVisitReasons", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("appointmentReasons")) {
                out.add(obj("ReasonId", str(x, "Id"), "ReasonName", str(x, "Name"), "ReasonDuration", str(x, "Duration")));
            }
            return obj("GetVisitReasonsResult", arr(out));
        });
    }

    static JsonObject reason(JsonObject x) {
        return obj("Id", integer(x, "Id"), "ReasonId", str(x, "Id"), "ReasonName", str(x, "Name"), "ReasonDuration", str(x, "Duration"),
                "IsAssociated", false, "IsAttached", false, "SortingOrder", integer(x, "Id"));
    }
}
