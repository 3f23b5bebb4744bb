/*
 * Stand-in for the app's practice backend: patients (quick and advanced search, hot list,
 * duplicates check, register, details, update, profile settings, photo) and their insurance.
 */
package stubs.backend;

import static stubs.backend.Store.arr;
import static stubs.backend.Store.blank;
import static stubs.backend.Store.date;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Patients {
    private Patients() {
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** Quick search: every word must match a name, the account number, a phone number or the date of birth. */
    static boolean quickMatch(JsonObject p, String text) {
        if (blank(text)) return true;
        LocalDateTime dob = date(p, "DOB");
        for (String w : text.trim().toLowerCase().split("[\\s,]+")) {
            boolean hit = Practice.matches(w, str(p, "FirstName"), str(p, "LastName"), str(p, "AccountNo"))
                    || (!digits(w).isEmpty() && digits(w).length() == w.replaceAll("[-/() .]", "").length()
                    && (digits(str(p, "MobilePhone")).contains(digits(w)) || digits(str(p, "HomePhone")).contains(digits(w))
                    || digits(Views.day(dob)).equals(digits(w)) || digits(Store.fmt(dob, "M/d/yyyy")).equals(digits(w))));
            if (!hit) return false;
        }
        return true;
    }

    /** Copies the fields of an app patient (GetPatientDetailsByIdResult shape) into a store record. */
    static void write(JsonObject p, JsonObject in) {
        for (String k : new String[]{"FirstName", "LastName", "MiddleName", "MobilePhone", "OfficePhone", "SSN", "MaritalStatus", "Comments"}) {
            if (str(in, k) != null) p.addProperty(k, str(in, k));
        }
        LocalDateTime dob = date(in, "DOB");
        if (dob == null) dob = date(in, "DOBString");
        if (dob != null) p.addProperty("DOB", Store.iso(dob));
        if (!blank(str(in, "GenderId"))) p.addProperty("GenderId", integer(in, "GenderId"));
        if (!blank(str(in, "GenderDesc"))) p.addProperty("Gender", str(in, "GenderDesc"));
        if (str(in, "IsActive") != null) p.addProperty("IsActive", Store.bool(in, "IsActive"));
        for (String[] k : new String[][]{{"HomePhone", "HomePhone"}, {"MobilePhone", "MobilePhone"}, {"Email", "Email"}, {"OfficePhone", "OfficePhone"}}) {
            if (!blank(str(in, "Contact", k[0]))) p.addProperty(k[1], str(in, "Contact", k[0]));
        }
        for (String[] k : new String[][]{{"Address1", "Address1"}, {"Address2", "Address2"}, {"City", "City"}, {"State", "State"}, {"ZipCode", "Zip"}}) {
            if (str(in, "Address", k[0]) != null) p.addProperty(k[1], str(in, "Address", k[0]));
        }
        if (!blank(str(in, "LocationInfo", "Id")) && !"0".equals(str(in, "LocationInfo", "Id"))) p.addProperty("LocationId", integer(in, "LocationInfo", "Id"));
        if (!blank(str(in, "ProviderInfo", "Id")) && !"0".equals(str(in, "ProviderInfo", "Id"))) p.addProperty("ProviderId", integer(in, "ProviderInfo", "Id"));
        if (!blank(str(in, "EthnicityInfo", "Id"))) p.addProperty("EthnicityId", integer(in, "EthnicityInfo", "Id"));
        for (String[] k : new String[][]{{"LanguageInfo", "LanguageId"}, {"RaceInfo", "RaceId"}}) {
            JsonElement l = Store.at(in, k[0]);
            if (l != null && l.isJsonArray() && l.getAsJsonArray().size() > 0) p.addProperty(k[1], integer(l.getAsJsonArray().get(0), "Id"));
        }
    }

    /** The patients on file with the same first and last name and date of birth (or no date given), or the same SSN. */
    static List<JsonElement> duplicates(Store db, Views views, JsonObject q) {
        List<JsonElement> out = new ArrayList<>();
        LocalDateTime dob = date(q, "dob");
        for (JsonObject p : db.list("patients")) {
            boolean name = str(p, "FirstName").equalsIgnoreCase(String.valueOf(str(q, "firstName")).trim())
                    && str(p, "LastName").equalsIgnoreCase(String.valueOf(str(q, "lastName")).trim());
            boolean sameDob = dob != null && dob.toLocalDate().equals(date(p, "DOB").toLocalDate());
            boolean ssn = !blank(str(q, "ssn")) && digits(str(q, "ssn")).equals(digits(str(p, "SSN")));
            if (name && (sameDob || dob == null) || ssn) out.add(views.patient(p));
        }
        return out;
    }

    static void register(Api api) {
        Store db = api.store;
        Views views = new Views(db);

        api.on("PatientManagement.svc/SearchPatientIntellisense", r -> {
            String text = r.string("searchString");
            List<JsonObject> hits = db.where("patients", p -> quickMatch(p, text));
            hits.sort(Comparator.comparing((JsonObject p) -> str(p, "LastName")).thenComparing(p -> str(p, "FirstName")));
            JsonObject pager = r.jsonObject().has("pager") ? r.jsonObject().getAsJsonObject("pager") : r.jsonObject().getAsJsonObject("pagerData");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : Schedule.page(hits, str(pager, "PageNumber"), str(pager, "PageSize"))) out.add(views.patient(p));
            JsonArray a = arr(out);
            return obj("SearchPatientIntellisenseResult", a, "SearchPatientResult", a);
        });
        api.on("PatientManagement.svc/AdvanceSearchPatient", r -> {
            JsonObject q = r.jsonObject().getAsJsonObject("patient");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : db.list("patients")) {
                if (q == null) break;
                LocalDateTime dob = date(q, "DOBString");
                boolean ok = (blank(str(q, "FirstName")) || str(p, "FirstName").toLowerCase().startsWith(str(q, "FirstName").trim().toLowerCase()))
                        && (blank(str(q, "LastName")) || str(p, "LastName").toLowerCase().startsWith(str(q, "LastName").trim().toLowerCase()))
                        && (blank(str(q, "AccountNo")) || str(q, "AccountNo").trim().equalsIgnoreCase(str(p, "AccountNo")))
                        && (blank(str(q, "SSN")) || digits(str(p, "SSN")).endsWith(digits(str(q, "SSN"))))
                        && (blank(str(q, "Contact", "HomePhone")) || digits(str(p, "HomePhone")).equals(digits(str(q, "Contact", "HomePhone")))
                        || digits(str(p, "MobilePhone")).equals(digits(str(q, "Contact", "HomePhone"))))
                        && (dob == null || dob.toLocalDate().equals(date(p, "DOB").toLocalDate()));
                if (ok) out.add(views.patient(p));
            }
            return obj("AdvanceSearchPatientResult", arr(out));
        });
        api.on("PatientManagement.svc/GetPatientDuplicates", r -> obj("GetPatientDuplicatesResult", arr(duplicates(db, views, r.jsonObject().getAsJsonObject("PatientDC")))));
        api.on("PatientManagement.svc/RegisterPatient", r -> {
            JsonObject in = r.jsonObject().getAsJsonObject("patientData");
            if (in == null || blank(str(in, "FirstName")) || blank(str(in, "LastName"))) return Api.badRequest("invalid_patient", "First and last name are needed.");
            // Unless forced, a patient matching one on file (as GetPatientDuplicates) is not registered.
            if (!Store.bool(in, "IsForcefullRegistration") && !duplicates(db, views, in).isEmpty()) {
                return obj("RegisterPatientResult", obj("PatientId", 0, "ErrorString", "A patient with these details is already registered."));
            }
            JsonObject p;
            synchronized (db) {
                int id = db.nextId("patients", "PatientId");
                p = obj("PatientId", id, "AccountNo", String.valueOf(100000 + id), "IsActive", true, "RegisterDate", Store.iso(LocalDateTime.now()),
                        "LocationId", str(r.user(), "LocationId"), "ProviderId", str(r.user(), "ProviderId"));
                write(p, in);
                db.add("patients", p);
            }
            return obj("RegisterPatientResult", views.patient(p));
        });
        api.on("PatientManagement.svc/UpdatePatient", r -> {
            JsonObject in = r.jsonObject().getAsJsonObject("patientData");
            JsonObject p = db.find("patients", "PatientId", str(in, "PatientId"));
            if (p == null) return Api.notFound("No such patient.");
            synchronized (db) {
                write(p, in);
            }
            return obj("UpdatePatientResult", views.patient(p));
        });
        api.on("PatientManagement.svc/GetPatientDetailsById", r -> {
            String id = r.string("patientId");
            if (blank(id)) id = r.string("PatientId");
            JsonObject p = views.patientById(id);
            return p == null ? Api.notFound("No such patient.") : obj("GetPatientDetailsByIdResult", p);
        });
        api.on("api/Kiosk/Settings/Patient-Profile-Settings", r -> arr(List.of(db.one("patientSettings"))));

        // Hot list: the patients the signed-in user marked (the kiosk API's PatientHotlistResponseItem list).
        api.on("api/kiosk/patients/HotList", r -> {
            String uid = str(r.user(), "UserId");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : db.list("patients")) {
                JsonArray users = p.getAsJsonArray("HotListUserIds");
                if (users == null || !users.toString().matches(".*\\b" + uid + "\\b.*")) continue;
                LocalDateTime dob = date(p, "DOB");
                out.add(obj("Id", integer(p, "PatientId"), "AccountNumber", str(p, "AccountNo"), "DOB", Store.netDay(dob),
                        "FormattedDOB", Views.day(dob), "Gender", str(p, "Gender"), "Email", str(p, "Email"), "SSN", str(p, "SSN"),
                        "LocationId", integer(p, "LocationId"), "Address", Views.address(p), "contact", Views.contact(p),
                        "Name", obj("FirstName", str(p, "FirstName"), "LastName", str(p, "LastName"), "MiddleName", str(p, "MiddleName"),
                                "FormattedName", Views.personName(p)), "Phones", new JsonArray(),
                        "providerInfo", views.provider(str(p, "ProviderId")), "locationInfo", views.location(str(p, "LocationId"))));
            }
            return arr(out);
        });
        api.on("api/kiosk/patients/{id}/AddHotList", r -> {
            JsonObject p = db.find("patients", "PatientId", r.group(1));
            if (p == null) return Api.notFound("No such patient.");
            synchronized (db) {
                if (!p.has("HotListUserIds")) p.add("HotListUserIds", new JsonArray());
                JsonArray users = p.getAsJsonArray("HotListUserIds");
                String uid = str(r.user(), "UserId");
                boolean there = false;
                for (JsonElement e : users) there |= e.getAsString().equals(uid);
                if (!there) users.add(Integer.parseInt(uid));
            }
            return new JsonObject();
        });

        // Insurance: records kept in the app's GetInsurancesDetailedResult shape.
        Api.Endpoint insurances = r -> {
            String pid = r.string("patientId");
            boolean defaultOnly = Store.bool(r.json, "isDefault") || r.path.toLowerCase().contains("defaultplan");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject i : db.list("insurances")) {
                if (!str(i, "PatientId").equals(pid) || defaultOnly && !Store.bool(i, "IsDefault")) continue;
                out.add(insurance(db, i));
            }
            JsonArray a = arr(out);
            return obj("GetInsurancesDetailedListResult", a, "GetPatientDefaultPlanListResult", a, "listSize", out.size());
        };
        api.on("InsuranceManagement.svc/GetInsurancesDetailedList", insurances);
        api.on("InsuranceManagement.svc/GetPatientDefaultPlanList", insurances);
        api.on("InsuranceManagement.svc/AddInsurance", r -> {
            JsonObject in = r.jsonObject().getAsJsonObject("insurance");
            if (in == null || blank(str(in, "PatientId"))) return Api.badRequest("invalid_insurance", "A patient is needed.");
            JsonObject i = Store.copy(in);
            i.addProperty("PatientInsuranceId", db.nextId("insurances", "PatientInsuranceId"));
            if (!blank(str(in, "Payer", "PayerId"))) i.addProperty("PayerId", integer(in, "Payer", "PayerId"));
            db.add("insurances", i);
            return obj("AddInsuranceResult", insurance(db, i));
        });
        api.on("InsuranceManagement.svc/UpdateInsurance", r -> {
            JsonObject in = r.jsonObject().getAsJsonObject("patientInsurance");
            JsonObject i = db.find("insurances", "PatientInsuranceId", str(in, "PatientInsuranceId"));
            if (i == null) return Api.notFound("No such insurance.");
            synchronized (db) {
                Store.merge(i, in);
                if (!blank(str(in, "Payer", "PayerId"))) i.addProperty("PayerId", integer(in, "Payer", "PayerId"));
            }
            return obj("UpdateInsuranceResult", insurance(db, i));
        });
        api.on("InsuranceManagement.svc/GetClaimFileIndicatorList", r -> obj("GetClaimFileIndicatorListResult", db.coll("claimFileIndicators")));
        api.on("InsuranceManagement.svc/GetPayerAddresses", r -> {
            JsonObject p = db.find("payers", "PayerId", r.string("payerId"));
            JsonElement a = p == null ? null : p.get("PayerAddresses");
            return obj("GetPayerAddressesResult", a == null ? new JsonArray() : a);
        });
    }

    static JsonObject insurance(Store db, JsonObject i) {
        JsonObject x = Store.copy(i);
        JsonObject payer = db.find("payers", "PayerId", str(i, "PayerId"));
        if (payer != null) {
            // The insurance's Payer (insurance.detail.Payer) holds its addresses as text lines.
            JsonObject shown = Store.copy(payer);
            JsonArray lines = new JsonArray();
            JsonArray addresses = payer.getAsJsonArray("PayerAddresses");
            if (addresses != null) for (JsonElement a : addresses) {
                lines.add(str(a, "Address1") + ", " + str(a, "City") + ", " + str(a, "State") + " " + str(a, "ZipCode"));
            }
            shown.add("PayerAddresses", lines);
            x.add("Payer", shown);
        }
        // The insurance type code (X12): Medicare Part B "MB", Medicaid "MC", others commercial "C1".
        String category = String.valueOf(str(payer, "PayerCategoryName"));
        String code = Store.bool(payer, "IsMedicare") ? "MB" : category.equals("Medicaid") ? "MC" : "C1";
        if (payer != null) x.add("InsuranceCodeInfo", obj("Id", code, "Code", code, "Description", category, "CodingSystem", "X12", "IsActive", true, "Type", "InsuranceType"));
        return x;
    }
}
